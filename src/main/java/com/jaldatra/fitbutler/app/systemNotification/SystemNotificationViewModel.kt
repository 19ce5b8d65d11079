package com.jaldatra.fitbutler.app.systemNotification

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.events.NotificationEvent
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SystemNotificationViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    val notificationList = mutableListOf<NotificationModel>()

    private val _fetchNotificationListDone = MutableStateFlow(false)
    val fetchNotificationListDone: StateFlow<Boolean> = _fetchNotificationListDone

    fun initFetchNotificationListDone() {
        _fetchNotificationListDone.value = false
    }

    /** Lists the member's messages; the unread ones are then marked seen (fake-read) on the server. */
    fun fetchNotificationList() = call {
        val result = repository.fetchNotificationList()
        if (result.errorCode != 0) return@call result
        notificationList.clear()
        notificationList.addAll(result.data.orEmpty())
        _fetchNotificationListDone.value = true
        val unread = notificationList.filter { it.status == NotificationModel.UNREAD }.map { it.id }
        if (unread.isEmpty()) result else repository.setNotificationsFakeRead(unread).also { if (it.errorCode == 0) refreshUnreadCount() }
    }

    /** Marks one message read (its row or its link opened). */
    fun setNotificationRead(notification: NotificationModel) = call {
        repository.setNotificationRead(notification.id).also { if (it.errorCode == 0) refreshUnreadCount() }
    }

    private fun refreshUnreadCount() = EventBus.getDefault().post(NotificationEvent.REFRESH_UNREAD_COUNT)

    private fun call(request: suspend () -> FitbutlerApiResult<*>) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                val result = request()
                if (result.errorCode == 490) handleLoggedInByAnotherDevice()
                else if (result.errorCode != 0) showErrorMessage(result.message)
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorMessage(R.string.alert_msg_server_internal)
            }
            hideLoading()
        }
    }
}
