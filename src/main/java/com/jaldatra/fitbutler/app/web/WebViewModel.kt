/*
 * A Hilt-injected ViewModel that receives a prefs store and an order manager and adds no members
 * of its own to FitbutlerViewModel.
 */
package com.jaldatra.fitbutler.app.web

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(
    prefsStore: PrefsStore,
    orderManager: OrderManager
) : FitbutlerViewModel()
