/*
 * Holds two pieces of home-screen state as flows: the shortcut buttons to show and the count of
 * unread system messages. retrieveFeatureButtons reads the stored shortcut list on the IO
 * dispatcher, first storing a default list when none is stored, and then publishes only the
 * buttons that are switched on. fetchUnreadNotificationNumber goes through serverWork without a
 * loading indicator, and failures are swallowed. Both flows keep their starting values, an empty
 * list and zero, until their fetch is called.
 */
package com.jaldatra.fitbutler.app.home

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.ext.mapFeatureButton2Shortcut
import com.jaldatra.fitbutler.ext.mapShortcut2FeatureButton
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.protoStore.ProtoStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    prefsStore: PrefsStore,
    userInfoManager: UserInfoManager,
    siteRepository: SiteRepository,
    private val protoStore: ProtoStore
) : FitbutlerViewModel() {

    /**
     * Starts empty, so collectors see no buttons until retrieveFeatureButtons has finished.
     */
    private val _featureButtons = MutableStateFlow<List<FeatureButton>>(emptyList())
    val featureButtons: StateFlow<List<FeatureButton>> get() = _featureButtons

    /** The stored shortcuts that are switched on, in their order; with none stored, every type's default is stored first. */
    fun retrieveFeatureButtons() {
        // Runs on the IO dispatcher because the proto store may be both read and written here.
        viewModelScope.launch(Dispatchers.IO) {
            var shortcutList = protoStore.getShortcutList()
            // A count of zero means nothing is stored, so the default list is built and saved
            // before filtering.
            if (shortcutList.shortcutCount == 0) {
                // UNRECOGNIZED is never seeded. EDIT_BUTTONS is stored as SHORTCUT_ONLY, so the
                // filter below drops it: it stays in the stored list but does not become a button.
                shortcutList = FeatureButtonType.entries.filter { it != FeatureButtonType.UNRECOGNIZED }.map {
                    FeatureButton(it, if (it == FeatureButtonType.EDIT_BUTTONS) FeatureSwitch.SHORTCUT_ONLY else FeatureSwitch.ON)
                }.mapFeatureButton2Shortcut()
                // Saving the defaults means the next call finds a nonzero count and keeps whatever
                // order and switches are stored from then on.
                protoStore.setShortcutList(shortcutList)
            }
            // Only ABS_ON and ON pass. SHORTCUT_ONLY and any other switch value, and entries whose
            // type maps to UNRECOGNIZED, are hidden here but left in the store.
            _featureButtons.value = shortcutList.mapShortcut2FeatureButton().filter {
                it.type != FeatureButtonType.UNRECOGNIZED && (it.switch == FeatureSwitch.ABS_ON || it.switch == FeatureSwitch.ON)
            }
        }
    }

    private val _unreadNotificationNumber = MutableStateFlow(0)
    val unreadNotificationNumber: StateFlow<Int> get() = _unreadNotificationNumber

    /** The count of unread system messages, for the system-messages button. */
    fun fetchUnreadNotificationNumber() = serverWork(loading = false, onFailure = {}) {
        // Only a response with errorCode 0 and non-null data updates the count. Any other
        // response, or a failure (onFailure is empty), leaves the previous value.
        repository.fetchUnreadNotificationNumber().takeIf { it.errorCode == 0 }?.data?.let { _unreadNotificationNumber.value = it.count }
    }
}
