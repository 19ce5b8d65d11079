package com.jaldatra.fitbutler.app.creditCard.info

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardInfoViewModel @Inject constructor(
    repository: FitbutlerRepository
) : FitbutlerViewModel()
