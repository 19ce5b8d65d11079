/*
 * Exposes the CryptographyManager that the account screen uses to check for a saved biometric
 * ciphertext; the other two constructor parameters are not kept.
 */
package com.jaldatra.fitbutler.app.myAccount

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.biometrics.CryptographyManager
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    userInfoManager: UserInfoManager,
    val cryptographyManager: CryptographyManager,
    prefsStore: PrefsStore
) : FitbutlerViewModel()
