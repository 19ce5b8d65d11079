/*
 * Holds the notification list that the fragment's adapter shares and refills it from the server.
 * It signals completion through a flag that the fragment resets after each use. Read reports go to
 * the server, and each accepted report posts an EventBus event asking listeners to refresh the
 * unread count.
 */
package com.jaldatra.fitbutler.app.systemNotification

import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.common.events.NotificationEvent
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SystemNotificationViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    /**
     * The adapter holds this same list, so the list is refilled in place and never replaced.
     */
    val notificationList = mutableListOf<NotificationModel>()

    /**
     * The fragment sets this back to false after acting on it. A StateFlow drops a value equal to
     * its current one, so without that reset a second true would never reach the collector.
     */
    private val _fetchNotificationListDone = MutableStateFlow(false)
    val fetchNotificationListDone: StateFlow<Boolean> = _fetchNotificationListDone

    fun initFetchNotificationListDone() {
        _fetchNotificationListDone.value = false
    }

    /** Lists the member's messages; the unread ones are then marked seen (fake-read) on the server. */
    fun fetchNotificationList() = serverWork(onFailure = ::failed) {
        val result = repository.fetchNotificationList()
        if (!handled(result)) return@serverWork
        // A rejected fetch returns before this line and leaves the earlier list shown. Null data
        // leaves the list empty, which shows the hint.
        notificationList.clear()
        notificationList.addAll(result.data.orEmpty())
        // Set before the fake-read call, so rows redraw without waiting for it. The local statuses
        // stay UNREAD afterwards.
        _fetchNotificationListDone.value = true
        val unread = notificationList.filter { it.status == NotificationModel.UNREAD }.map { it.id }
        if (unread.isNotEmpty() && handled(repository.setNotificationsFakeRead(unread))) refreshUnreadCount()
    }

    /** Marks one message read (its row or its link opened). */
    fun setNotificationRead(notification: NotificationModel) = serverWork(onFailure = ::failed) {
        if (handled(repository.setNotificationRead(notification.id))) refreshUnreadCount()
    }

    private fun refreshUnreadCount() = EventBus.getDefault().post(NotificationEvent.REFRESH_UNREAD_COUNT)

    /** Any failure here, a 490 one too, shows the internal-error message. */
    private fun failed(e: Exception) {
        e.printStackTrace()
        showErrorMessage(R.string.alert_msg_server_internal)
    }
}
