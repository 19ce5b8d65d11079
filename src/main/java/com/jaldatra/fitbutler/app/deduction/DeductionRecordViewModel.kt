/*
 * A Hilt view model that takes a repository and an order manager as plain constructor parameters,
 * keeps neither as a property and declares no members.
 */
package com.jaldatra.fitbutler.app.deduction

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeductionRecordViewModel @Inject constructor(
    repository: FitbutlerRepository,
    orderManager: OrderManager
) : FitbutlerViewModel()
