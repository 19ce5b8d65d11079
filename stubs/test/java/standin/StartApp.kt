// The README's start command: runs the members' server stand-in, starts the app (GApp and
// MainActivity) under Robolectric pointed at it, prints the texts on the first screen and writes a
// screenshot of it. Run by tools/start.sh, not by the test suite.
package standin

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.di.ApiServiceModule
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the start-up fetches run on their own threads; give them a moment to land
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        val root = activity.window.decorView
        println("== Screen: " + activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName })
        texts(root).forEach { println(it) }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            println("== Dialog")
            texts(dialog.window!!.decorView).forEach { println(it) }
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot", "start-screen.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: $file")
        println("== Sites fetched from the stand-in: " + server.lastFields("company.getLocationList").isNotEmpty())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.map { it.toString() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val server = MembersStandIn()

        /** Before the application is created: GApp's repository builds its client on this address. */
        @BeforeClass
        @JvmStatic
        fun startTheServer() {
            System.setProperty(ApiServiceModule.HOST_PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopTheServer() = server.stop()
    }
}
