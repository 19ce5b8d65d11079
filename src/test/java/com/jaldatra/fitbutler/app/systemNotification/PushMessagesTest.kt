/*
 * Follows one pushed message from the app's messaging service to a system notification, the unread
 * count in the member centre, the home shortcut title and the system messages list. A first
 * MainActivity stays alive throughout, and its tabs are read through onTab(), which selects a tab
 * and polls the fragment in tab_container until a reader returns non-null. A second MainActivity
 * is launched from the notification's content intent. Opening its list clears the count shown on
 * the first activity, and tapping the row sends the read mark to the server.
 */
package com.jaldatra.fitbutler.app.systemNotification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ShortcutFeature
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.common.MyFirebaseMessagingService
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.protoStore.ProtoStore
import com.jaldatra.fitbutler.signInMember
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.members.MembersStandIn

/** Push messages through the app's own service, the member centre's count and the system messages screen. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val server = MembersStandIn().apply { start(port) }
    /**
     * Robolectric shadow of the system NotificationManager, used to read what the service posted.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() = server.stop()

    /**
     * read returns null while its view is not ready or does not match yet, which keeps await
     * polling; the first non-null result is returned.
     */
    private fun MainActivity.onTab(tab: Int, what: String, read: (View) -> String?): String {
        val tabs = awaitScreen<MainTabFragment>()
        tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        return await(what) { tabs.childFragmentManager.findFragmentById(R.id.tab_container)?.view?.let(read) }
    }

    private fun MainActivity.unreadOnMemberCentre(expected: String) = onTab(2, "count $expected") {
        // An expected empty string means the row shows no count at all.
        it.findViewById<GroupListItem>(R.id.gli_system_notifications)?.findViewById<TextView>(R.id.tv_value)?.text?.toString()?.takeIf { t -> t == expected }
    }

    private fun MainActivity.homeShows(title: String) = onTab(0, title) { home ->
        home.findViewById<LinearLayout>(R.id.ll_shortcuts)?.children?.map { it.findViewById<TextView>(R.id.title).text.toString() }?.firstOrNull { it == title }
    }

    @Test
    fun aPushedMessageIsNotifiedCountedAndListedThenReadingItLowersTheCount() {
        // The shortcut list is written before any activity is built.
        runBlocking { ProtoStore(app).setShortcutList(ShortcutFeature.ShortcutList.getDefaultInstance()) }
        PrefsStore(app).introShown()
        signInMember()
        // POST_NOTIFICATIONS is a runtime permission on newer Android versions; granting it lets
        // the service post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The member starts with 2 unread messages on the server.
        first.get().unreadOnMemberCentre("2")

        // Robolectric builds and creates the service, and the test calls its callbacks directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The token reaches the server some time after the call, so the test waits for
        // notification.update to carry it.
        await("token upload") { server.lastFields("notification.update").toMap()["token"]?.takeIf { it == "push-token-1" } }

        // The server stores the message and returns its id; the push carries that id as
        // member_pn_id so the later read mark can name it.
        val id = server.addNotification("0912000111", "Class moved", "Power Spin moves to 19:00.")
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Class moved", "body" to "Power Spin moves to 19:00.", "member_pn_id" to id)))
        val shown = await("notification") { notifications.allNotifications.firstOrNull() }
        assertEquals("Class moved", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The notification's channel is named after the app.
        assertEquals(app.getString(R.string.app_name), app.getSystemService(NotificationManager::class.java).getNotificationChannel(shown.channelId).name)
        first.get().unreadOnMemberCentre("3")
        // With unread messages, the home shortcut's title is the title_with_count format of its
        // label and the count.
        first.get().homeShows(app.getString(R.string.title_with_count, app.getString(R.string.shortcut_system_message), 3))

        // savedIntent is the Intent wrapped in the PendingIntent, so this activity starts as a tap
        // on the notification would start it.
        val second = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        val list = second.get().awaitScreen<SystemNotificationFragment>().requireView().findViewById<RecyclerView>(R.id.rv_notifications)
        await("list") { list.adapter?.itemCount?.takeIf { it == 3 } }
        // Position 2, the last of the three rows, is the pushed message.
        val row = list.row(2)
        assertEquals("Class moved", row.findViewById<TextView>(R.id.title).text.toString())
        // Opening the list in the second activity clears the count seen by the first, and the home
        // shortcut falls back to its plain label.
        first.get().unreadOnMemberCentre("")
        first.get().homeShows(app.getString(R.string.shortcut_system_message))
        row.tap()
        // The read mark carries the pushed message's id as id_read.
        await("read") { server.lastFields("push.setRead").toMap()["id_read"]?.takeIf { it == id } }
        // Both activities are taken down, the newer one first.
        listOf(second, first).forEach { it.pause().stop().destroy() }
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
