package com.jaldatra.fitbutler.app.membership.list

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MembershipListViewModel @Inject constructor(
    repository: FitbutlerRepository
) : FitbutlerViewModel()
