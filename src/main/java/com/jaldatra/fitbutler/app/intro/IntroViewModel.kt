/*
 * Records through PrefsStore that the intro has been shown. The call returns at once, and the
 * write runs in viewModelScope on the IO dispatcher.
 */
package com.jaldatra.fitbutler.app.intro

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val prefsStore: PrefsStore
) : FitbutlerViewModel() {

    fun introShown() {
        viewModelScope.launch(Dispatchers.IO) { prefsStore.introShown() }
    }
}
