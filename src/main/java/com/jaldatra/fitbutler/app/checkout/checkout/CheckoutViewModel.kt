package com.jaldatra.fitbutler.app.checkout.checkout

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.brandSettingManager.BrandSettingManager
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    repository: FitbutlerRepository,
    userInfoManager: UserInfoManager,
    siteRepository: SiteRepository,
    brandSettingManager: BrandSettingManager,
    orderManager: OrderManager
) : FitbutlerViewModel()
