package com.jaldatra.fitbutler.app.membership.detail

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MembershipDetailViewModel @Inject constructor(
    repository: FitbutlerRepository,
    userInfoManager: UserInfoManager,
    orderManager: OrderManager
) : FitbutlerViewModel()
