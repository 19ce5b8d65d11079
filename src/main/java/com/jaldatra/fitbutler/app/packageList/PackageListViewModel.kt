package com.jaldatra.fitbutler.app.packageList

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PackageListViewModel @Inject constructor(
    repository: FitbutlerRepository,
    siteRepository: SiteRepository,
    userInfoManager: UserInfoManager
) : FitbutlerViewModel()
