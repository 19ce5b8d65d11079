/*
 * Shows push notifications and keeps the messaging token in sync with the server. Incoming data
 * payloads become system notifications, but only while a user token is stored; each shown
 * notification also posts an EventBus event so unread counts refresh. A refreshed messaging token
 * is always saved locally and is sent to the repository only when a user token exists. Both paths
 * run on one IO coroutine scope that lives as long as the service and is cancelled in onDestroy.
 */
package com.jaldatra.fitbutler.common

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.common.events.NotificationEvent
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService: Hilt_MyFirebaseMessagingService() {

    companion object {
        const val TAG = "MyFirebaseMsgService"

        private const val KEY_TEXT = "body"
        private const val KEY_TITLE = "title"
        /**
         * The value under this key is parsed as the notification id, so a repeated id replaces the
         * earlier notification instead of adding a new one.
         */
        private const val KEY_NOTIFICATION_ID = "member_pn_id"
        const val TOPIC_SUFFIX_ALL = "_all"
        const val TOPIC_SUFFIX_ANDROID = "_android"
    }

    /**
     * Fallback id source for messages with a missing or non-numeric id; it starts at 1 for each
     * service instance.
     */
    private val notificationId = AtomicInteger(1)

    @Inject lateinit var prefsStore: PrefsStore
    @Inject lateinit var repository: FitbutlerRepository

    /**
     * A SupervisorJob keeps one failed launch from cancelling the other coroutines in the scope.
     */
    private val job = SupervisorJob()
    private val coroutineIoScope = CoroutineScope(Dispatchers.IO + job)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)

            // Messages that carry only a notification payload and no data map are not shown by
            // this service.
            pushNotification(remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "        Refreshed token: $token")

        saveTokenLocallyAndRemotely(token)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun pushNotification(data: Map<String, String>) {
        coroutineIoScope.launch {
            // No user token means no user is signed in, so the message is dropped without any
            // notification.
            if (prefsStore.getUserToken().isNullOrBlank()) return@launch

            val title = data[KEY_TITLE]
            val text = data[KEY_TEXT]
            val notificationId = data[KEY_NOTIFICATION_ID]
            // Title and body are both required, but the id may be absent because parseStringToInt
            // falls back to the counter.
            if (title == null || text == null) return@launch

            notify(title, text, parseStringToInt(notificationId))
            refreshNotificationCenter()
        }
    }

    private fun notify(contentTitle: String?, contentText: String?, id: Int) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(
                "target",
                "notification_center"
            ) // Redirect to Notification Center
            flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are overwritten.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The channel id "notification_center" must already exist for the notification to show on
        // Android 8 and later; this class does not create it.
        val notificationBuilder =
            NotificationCompat.Builder(this, "notification_center")
                .setSmallIcon(R.drawable.icon_training02)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
        val notificationManager = NotificationManagerCompat.from(this)

        // Without the notification permission the method returns quietly, but the caller still
        // posts the refresh event.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(id, notificationBuilder.build())
    }

    private fun refreshNotificationCenter() {
        EventBus.getDefault().post(NotificationEvent.REFRESH_UNREAD_COUNT)
    }

    private fun saveTokenLocallyAndRemotely(token: String) {
        coroutineIoScope.launch{
            // The token is stored before the sign-in check so it is still kept locally when no
            // user is signed in.
            prefsStore.setFcmToken(token)

            if (prefsStore.getUserToken().isNullOrBlank()) return@launch

            try {
                val response = repository.updateFcmToken(token)
                Log.d("Firebase　Messaging", "Update Push Notification Token, response message: ${response.message}")
            } catch (error: Exception) {
                // A failed upload is only printed and never retried.
                error.printStackTrace()
            }
        }
    }

    /**
     * "42" gives 42; null or "abc" gives the next counter value, for example 1 and then 2.
     */
    private fun parseStringToInt(contentId: String?): Int {
        return if (contentId == null) {
            notificationId.getAndIncrement()
        } else {
            try {
                Integer.parseInt(contentId)
            } catch (e: java.lang.Exception) {
                notificationId.getAndIncrement()
            }
        }
    }

}
