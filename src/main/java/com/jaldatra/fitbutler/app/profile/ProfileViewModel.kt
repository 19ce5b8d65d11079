package com.jaldatra.fitbutler.app.profile

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.data.UserProfile
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val userInfoManager: UserInfoManager
) : FitbutlerViewModel() {

    /** The signed-in member's profile, as the rows show it. */
    private val _profile = MutableStateFlow<UserProfile?>(userInfoManager.profile)
    val profile: StateFlow<UserProfile?> = _profile

    /** Fetches the profile when the app holds none yet. */
    fun fetchProfileIfMissing() {
        // A null result is ignored and the profile stays null.
        if (_profile.value == null) serverCall({ repository.fetchProfile() }) { it?.let(::keep) }
    }

    /** Sends [changed] with all eight editable values; once the server takes it, it is the profile shown. A refusal shows its message and keeps the old one. */
    fun updateProfile(changed: UserProfile) = serverWork {
        val result = with(changed) { repository.updateProfile(email, gender, birthday, height, weight, ecpName, ecpPhone, ecpRelationship) }
        // Only a handled result replaces the profile; a refusal leaves both copies unchanged.
        if (handled(result)) keep(changed)
    }

    /**
     * Writes both userInfoManager and the flow, so the app's copy and these rows stay the same.
     */
    private fun keep(profile: UserProfile) {
        userInfoManager.profile = profile
        _profile.value = profile
    }
}
