package com.jaldatra.fitbutler.app.memberCenter

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MemberCenterViewModel @Inject constructor(
    repository: FitbutlerRepository,
    userInfoManager: UserInfoManager,
    siteRepository: SiteRepository,
    prefsStore: PrefsStore
) : FitbutlerViewModel()
