/*
 * Supplies the member centre screen. The profile, site list and current site index are read from
 * UserInfoManager and SiteRepository each time they are accessed. changeSite stores the picked
 * site and then posts a change event on the default EventBus. The unread count uses serverWork
 * without a loading indicator and keeps its value when a call fails.
 */
package com.jaldatra.fitbutler.app.memberCenter

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class MemberCenterViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val userInfoManager: UserInfoManager,
    private val siteRepository: SiteRepository,
    prefsStore: PrefsStore
) : FitbutlerViewModel() {

    /** The signed-in member's profile, for the profile card. */
    val profile get() = userInfoManager.profile

    /**
     * A getter, so each access asks the repository again rather than caching the list.
     */
    val siteList get() = siteRepository.getSiteList()

    /**
     * Read each time the site picker opens, which is how the picker preselects the stored site.
     */
    val currentSiteIndex get() = siteRepository.getCurrentSiteIndex()

    /** Makes the picked site the current one and tells the screens that list by site. */
    fun changeSite(index: Int) {
        // The index refers to the list just read. An index outside it throws
        // IndexOutOfBoundsException.
        siteRepository.setCurrentSite(siteList[index])
        // Posted after storing, so receivers that read the current site see the new one.
        EventBus.getDefault().post(SiteEvent.CHANGE_SITE)
    }

    private val _unreadNotificationNumber = MutableStateFlow(0)
    /**
     * Stays 0 until the first successful fetch.
     */
    val unreadNotificationNumber: StateFlow<Int> = _unreadNotificationNumber

    /** The count of unread system messages, for the system-messages row. */
    fun fetchUnreadNotificationNumber() = serverWork(loading = false, onFailure = {}) {
        // Only errorCode 0 with non-null data changes the count. Any other response, or a failure
        // (onFailure is empty), keeps the last value.
        repository.fetchUnreadNotificationNumber().takeIf { it.errorCode == 0 }?.data?.let { _unreadNotificationNumber.value = it.count }
    }
}
