package com.jaldatra.fitbutler.app.systemNotification

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SystemNotificationViewModel @Inject constructor(
    repository: FitbutlerRepository
) : FitbutlerViewModel()
