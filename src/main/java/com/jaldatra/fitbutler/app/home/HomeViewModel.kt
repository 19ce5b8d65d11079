package com.jaldatra.fitbutler.app.home

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.protoStore.ProtoStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    repository: FitbutlerRepository,
    prefsStore: PrefsStore,
    userInfoManager: UserInfoManager,
    siteRepository: SiteRepository,
    protoStore: ProtoStore
) : FitbutlerViewModel()
