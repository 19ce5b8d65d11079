package com.jaldatra.fitbutler

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.di.ApiServiceModule
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/* What the screen tests share: the stand-in's host, a signed-in member, the app's start and waiting for what it shows. */

/** Points the app at the members' stand-in on [port]; a test class calls it in its @BeforeClass. */
internal fun pointAtTheStandIn(port: Int) {
    // Loopback plus the port the test class picked, so the app's requests reach that class's
    // server.
    System.setProperty(ApiServiceModule.HOST_PROPERTY, "http://127.0.0.1:$port/")
}

/** Signs [account] in against the stand-in and keeps its token as the app does (refreshed just now if [refreshed]); returns the token. */
internal fun signInMember(account: String = "0912000111", password: String = "pass-1001", refreshed: Boolean = true): String {
    val app = RuntimeEnvironment.getApplication() as GApp
    // A failed login has no data, and the test fails right here.
    val token = runBlocking { app.repository.login(account, password) }.data!!.token
    PrefsStore(app).apply { setUserToken(token); if (refreshed) tokenRefreshed() }
    return token
}

internal fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Runs every task queued on the main looper so far.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [value] gives something (10 s at the most). */
internal fun <T : Any> await(what: String = "it", value: () -> T?): T {
    // 400 rounds of 25 ms sleep make the 10 s. The sleep lets background work such as network
    // replies progress between idles.
    repeat(400) {
        idle()
        // repeat is inline, so this return leaves await itself.
        value()?.let { return it }
        Thread.sleep(25)
    }
    // On timeout, the last alert's message goes into the failure to show what the app reported
    // instead.
    val dialog = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text
    throw AssertionError("$what did not happen; last dialog: $dialog")
}

internal fun awaitTrue(what: String, done: () -> Boolean) {
    // takeIf turns false into null, so await keeps polling until done() is true.
    await(what) { done().takeIf { it } }
}

/**
 * Reified, so the cast checks T. It waits until the container holds a T and names that class on
 * timeout.
 */
internal inline fun <reified T : Fragment> MainActivity.awaitScreen(): T =
    await(T::class.simpleName!!) { supportFragmentManager.findFragmentById(R.id.fragment_container) as? T }

/** The main tabs' tab [index] selected; its screen's view. */
internal fun MainActivity.tab(index: Int): View {
    val tabs = awaitScreen<MainTabFragment>()
    tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
    // Idled so the tab's fragment transaction has run before tab_container is read.
    idle()
    return tabs.childFragmentManager.findFragmentById(R.id.tab_container)!!.requireView()
}
