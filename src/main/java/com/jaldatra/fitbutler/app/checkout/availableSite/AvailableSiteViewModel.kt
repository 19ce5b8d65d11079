/*
 * A Hilt view model constructed with a SiteRepository and an OrderManager as plain parameters,
 * adding no members of its own to FitbutlerViewModel.
 */
package com.jaldatra.fitbutler.app.checkout.availableSite

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.repository.SiteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AvailableSiteViewModel @Inject constructor(
    siteRepository: SiteRepository,
    orderManager: OrderManager
) : FitbutlerViewModel()
