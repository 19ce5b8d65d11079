package com.jaldatra.fitbutler.app.signUp

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.biometrics.CryptographyManager
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpViewModel @Inject constructor(
    repository: FitbutlerRepository,
    prefs: PrefsStore,
    siteRepository: SiteRepository,
    userInfoManager: UserInfoManager,
    fcmRepository: FcmRepository,
    cryptographyManager: CryptographyManager
) : FitbutlerViewModel()
