package app.remoteconfig

import android.os.Looper
import com.synerix.android.diskanalyzer.core.StorageScanConfig
import com.synerix.android.downloader.scaffold.common.remoteconfig.model.StarShowConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Application sets up Remote Config; the app's config interface answers from the bundled
 * defaults XML, typed by each method's return type.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStartTest {

    @Test
    fun appStartServesBundledDefaultsThroughTheConfigInterface() {
        shadowOf(Looper.getMainLooper()).idle()
        val config = remoteConfigService
        // JSON values become the declared models
        assertEquals(StarShowConfig(7, 2), config.starShowConfig())
        assertEquals(StorageScanConfig(false, 0, 0, false), config.storageScanConfig())
        assertEquals(emptySet<String>(), config.realtimeEvents())
        // Numbers and flags
        assertEquals(0.1, config.adValueThreshold(), 0.0)
        assertEquals(0L, config.enableServerParse())
        assertFalse(config.homeBannerUseNativeAd())
        // Keys the XML leaves out: empty string, and no model for a JSON-typed key
        assertEquals("", config.vipSplashPageStyle())
        assertNull(config.vipNormalConfig())
        // The fetch has no server here; its completion still marks the config as ready.
        assertTrue(EventRecorder.enabledState.value)
    }
}
