/*
 * Decides whether the signed-in member may book the current group class and then books it.
 * checkBookingPermission refreshes the profile and hands off to checkMemberTags, which matches the
 * member's tag group ids against the class tags and, on exactly one match, stores that tag's
 * package ids before calling bookGroupClass. bookGroupClass maps the schedule status to a booking
 * status, sends the booking, and publishes either the booking status through the inherited result
 * flow or a permission outcome through checkBookingPermissionResult. availablePackageIds and
 * classPackageCode carry state from the tag check into the booking response handling.
 */
package com.jaldatra.fitbutler.app.explore.snowsensei

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoViewModel
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Snowsensei group class info view model
 *
 * availablePackageIds available package ids from the classTagList
 */
@HiltViewModel
class SnowSenseiGroupClassInfoViewModel @Inject constructor(
        private val repository: FitbutlerRepository,
        private val userInfoManager: UserInfoManager
) : GroupClassInfoViewModel(repository) {
    /**
     * Stays empty until a 701 response yields exactly one package matching availablePackageIds; it
     * can be read from outside but is written only here.
     */
    var classPackageCode: String = ""
        private set
    /**
     * Holds the packageId of each class tag whose id equals the single matched member group; it is
     * cleared at the start of every checkBookingPermission.
     */
    private var availablePackageIds = emptyList<Int>()

    /**
     * Null means there is no outcome waiting to be handled.
     */
    private val _checkBookingPermissionResult = MutableStateFlow<CheckBookingPermissionResult?>(null)
    val checkBookingPermissionResult: StateFlow<CheckBookingPermissionResult?> = _checkBookingPermissionResult

    private fun checkMemberTags() {
        // A missing profile or missing tags gives an empty list, which always ends in
        // NOT_AVAILABLE.
        val memberTags = userInfoManager.getProfile()?.memberTag?.map { it.groupId }
                ?: emptyList()
        val currentClassTags = classTagList.map { it.id }
        // Intersecting with a set drops duplicates, so the size counts distinct shared ids.
        val intersect = memberTags.intersect(currentClassTags.toSet()).toList()
        // Both no match and several matches reject the booking: member groups [3,5] against class
        // tags [5,7] proceed with 5, while [3,5] against [3,5] gives size 2 and NOT_AVAILABLE.
        if (intersect.size != 1) {
            hideProgress()
            _checkBookingPermissionResult.value = CheckBookingPermissionResult.NOT_AVAILABLE
            return
        }
        // Several class tags can share the matched id, each adding its packageId, so the list may
        // hold more than one entry.
        val myClassTag = classTagList.filter { it.id == intersect[0] }
        availablePackageIds = myClassTag.map { it.packageId }
        bookGroupClass()
    }

    /**
     * making comma separated string of available package ids
     */
    fun availablePackageIdsString(): String {
        // For example [4,9] gives "4,9", and an empty list gives "".
        return availablePackageIds.joinToString(",")
    }

    /**
     * Runs in its own IO coroutine, so the caller returns before the booking finishes.
     */
    public override fun bookGroupClass() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing schedule or any status other than open, almost_full or waiting ends the
            // call silently, hiding the progress that checkBookingPermission showed.
            val status = when (getScheduleInfo()?.status) {
                "open",
                "almost_full" -> "reserved"
                "waiting" -> "waiting"
                else -> { hideProgress(); return@launch }
            }
            showProgress()
            try {
                val responseData =
                        repository.bookGroupClass(scheduleId, status)
                when (responseData.errorCode) {
                    // success
                    0 -> {
                        if (responseData.data == null) {
                            showErrorResource(R.string.alert_msg_server_internal)
                        } else {
                            // Publishes the server's booking status through the flow inherited
                            // from GroupClassInfoViewModel.
                            _groupClassBookingResult.value = responseData.data!!.status
                        }
                        hideProgress()
                    }
                    // logged in on another device
                    490 -> {
                        hideProgress()
                        onLoggedInByAnotherDevice()
                    }
                    // booking needs a matching package
                    701 -> {
                        if (responseData.data == null) {
                            showErrorResource(R.string.alert_msg_server_internal)
                        } else if (responseData.data!!.packageList.isNotEmpty() && availablePackageIds.size == 1) {
                            // With availablePackageIds [4] and server package ids [2,4], exactly
                            // one package matches, so its code is kept.
                            val bookingPackageList = responseData.data!!.packageList.filter { it.id == availablePackageIds[0] }
                            if (bookingPackageList.size != 1) {
                                _checkBookingPermissionResult.value = CheckBookingPermissionResult.WRONG_PACKAGE_NUMBER
                            } else {
                                classPackageCode = bookingPackageList[0].code
                                // The member needs the package named by classPackageCode before
                                // this class can be booked.
                                _checkBookingPermissionResult.value = CheckBookingPermissionResult.NO_MEMBERSHIP
                            }
                        } else {
                            _checkBookingPermissionResult.value = CheckBookingPermissionResult.WRONG_PACKAGE_NUMBER
                        }
                        hideProgress()
                    }
                    else -> {
                        showErrorMessage(responseData.message)
                        hideProgress()
                    }
                }
            } catch (ex: Exception) {
                hideProgress()
                // An exception without a message falls back to the generic server error text.
                when (ex.message) {
                    null -> showErrorResource(R.string.alert_msg_server_internal)
                    else -> {
                        if (ApiErrorHelper.isLoggedInByAnotherDevice(ex)) {
                            onLoggedInByAnotherDevice()
                        } else {
                            showErrorMessage(ex.message!!)
                        }
                    }
                }
                // After any failure the booking result is set to an empty string.
                _groupClassBookingResult.value = ""
            }
        }
    }

    /**
     * Refreshes the profile, then checks the member tags against the class tags before booking.
     */
    fun checkBookingPermission() {
        // Clears ids from an earlier check so they cannot reach the 701 handling if this check
        // stops early.
        availablePackageIds = emptyList()
        // With no class tags the member can never match, so the check rejects without a network
        // call or progress.
        if (classTagList.isEmpty()) {
            _checkBookingPermissionResult.value = CheckBookingPermissionResult.NOT_AVAILABLE
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                showProgress()
                try {
                    val responseProfile = repository.fetchProfile()
                    when (responseProfile.errorCode) {
                        // success
                        0 -> {
                            if (responseProfile.data == null) {
                                showErrorResource(R.string.alert_msg_server_internal)
                                hideProgress()
                            } else {
                                // The profile has to be stored first because checkMemberTags reads
                                // it back through userInfoManager.
                                userInfoManager.setProfile(responseProfile.data!!)
                                // Progress stays visible here, and checkMemberTags or
                                // bookGroupClass is left to hide it.
                                checkMemberTags()
                            }
                        }
                        // logged in on another device
                        490 -> {
                            hideProgress()
                            onLoggedInByAnotherDevice()
                        }
                        else -> {
                            showErrorMessage(responseProfile.message)
                            hideProgress()
                        }
                    }
                } catch (ex: Exception) {
                    hideProgress()
                    when (ex.message) {
                        null -> showErrorResource(R.string.alert_msg_server_internal)
                        else -> {
                            if (ApiErrorHelper.isLoggedInByAnotherDevice(ex)) {
                                onLoggedInByAnotherDevice()
                            } else {
                                showErrorMessage(ex.message!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * StateFlow does not re-emit a value equal to the current one, so resetting to null lets a
     * repeated outcome reach collectors again.
     */
    fun initCheckBookingPermissionResult() {
        _checkBookingPermissionResult.value = null
    }
}
