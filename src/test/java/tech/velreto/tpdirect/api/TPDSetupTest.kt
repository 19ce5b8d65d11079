/*
 * Checks under Robolectric that TPDSetup keeps what it is initialised with. After
 * initInstanceWithRba, the instance from getInstance reports app id 77, key "key-77", Production
 * and a 64-character risk device id. A later initInstance on that same instance replaces these
 * with 78, "key-78" and Sandbox.
 */
package tech.velreto.tpdirect.api

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TPDSetupTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun setupKeepsAppIdKeyAndServerTypeAndTheRiskDeviceIdInProduction() {
        TPDSetup.getInstance(app)
        TPDSetup.initInstanceWithRba(app, 77, "key-77", "rba-id", "rba-key", TPDServerType.Production)
        // Runs the main-thread work queued during setup, so the risk device id is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val setup = TPDSetup.getInstance(app)
        assertEquals(77 to "key-77", setup.appID to setup.appKey)
        assertEquals(TPDServerType.Production, TPDSetup.getServerType())
        assertEquals(64, setup.rbaDeviceId.length)

        TPDSetup.initInstance(app, 78, "key-78", TPDServerType.Sandbox)
        assertEquals(78 to "key-78", setup.appID to setup.appKey)
        assertEquals(TPDServerType.Sandbox, TPDSetup.getServerType())
    }
}
