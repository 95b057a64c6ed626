package app.remoteconfig

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B4: the Application sets up Remote Config; reads answer from the bundled defaults XML. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStartTest {

    @Test
    fun appStartLoadsBundledDefaultsAndMarksConfigReady() {
        shadowOf(Looper.getMainLooper()).idle()
        // A JSON value and a number from res/xml/firebase_remote_config_defaults.xml
        assertEquals("{\"star5Interval\":7,\"starBelow5Interval\":2}", RemoteConfigHelper.getString("star_show_config"))
        assertEquals(0.1, RemoteConfigHelper.getDouble("ad_value_threshold"), 0.0)
        // A key the XML leaves out reads as empty
        assertEquals("", RemoteConfigHelper.getString("vip_splash_page_style"))
        // The fetch has no server here; its completion still marks the config as ready.
        assertTrue(EventRecorder.enabledState.value)
    }
}
