package com.jaldatra.fitbutler.app.intro

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(
    prefsStore: PrefsStore
) : FitbutlerViewModel()
