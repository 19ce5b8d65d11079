/*
 * A Hilt view model that takes an OrderManager as a plain constructor parameter and adds no
 * members beyond those of FitbutlerViewModel.
 */
package com.jaldatra.fitbutler.app.checkout.availablePeriod

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AvailablePeriodViewModel @Inject constructor(
    orderManager: OrderManager
) : FitbutlerViewModel()
