package com.jaldatra.fitbutler.app.myBookings

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyBookingViewModel @Inject constructor(
    repository: FitbutlerRepository
) : FitbutlerViewModel()
