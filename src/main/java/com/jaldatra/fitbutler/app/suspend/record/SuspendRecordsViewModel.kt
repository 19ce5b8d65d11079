package com.jaldatra.fitbutler.app.suspend.record

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuspendRecordsViewModel @Inject constructor(
    repository: FitbutlerRepository,
    prefs: PrefsStore
) : FitbutlerViewModel()
