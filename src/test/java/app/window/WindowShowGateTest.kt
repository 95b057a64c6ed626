package app.window

import androidx.test.core.app.ApplicationProvider
import app.experiment.ExperimentKey
import app.start.forgetWindowShows
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowShowGateTest {

    /** The home notification prompt, with its shipped config, is offered once and then not again that day. */
    @Test
    fun notificationPromptShowsOncePerDay() {
        val key = ExperimentKey.POST_NOTIFICATIONS
        // Earlier tests' homes may have asked already today.
        forgetWindowShows(ApplicationProvider.getApplicationContext())
        WindowShowGate.configs[key.key] = WindowShowConfig.Default.getValue(key.key)

        assertTrue(WindowShowGate.shouldShow(key))
        WindowShowGate.recordShow(key)
        assertFalse(WindowShowGate.shouldShow(key))
    }

    /** customIntervalTimes "2,3" lets tries 0, 3 and 7 through, then every fourth try after that. */
    @Test
    fun customIntervalTimesStepsThroughTheList() {
        // A window the app's start leaves alone (it loads the configured windows' own configs).
        val key = ExperimentKey.UPGRADE_SUBSCRIPTION_WEEKLY
        WindowShowGate.configs[key.key] = WindowShowConfig(customIntervalTimes = "2,3")

        val allowed = (0..15).filter { tries ->
            WindowShowGate.shouldShow(key).also { assertEquals(tries, WindowShowGate.getWindowShowStatus(key).tryShowTimes) }
                .also { WindowShowGate.recordBlock(key) }
        }
        assertEquals(listOf(0, 3, 7, 11, 15), allowed)
    }

    /** A window configured for some users shows for a listed user whose id has capitals, and not for others. */
    @Test
    fun showUserIdsMatchesTheUserIdAsListed() {
        val key = ExperimentKey.UPGRADE_SUBSCRIPTION_MONTHLY
        // Earlier tests' paywalls may have shown or blocked this window.
        forgetWindowShows(ApplicationProvider.getApplicationContext())
        WindowShowGate.configs[key.key] = WindowShowConfig(showUserIds = "Uid7Kq2,Uid9Zz1")
        val userId = WindowShowGate.currentUserId
        try {
            WindowShowGate.currentUserId = "Uid7Kq2"
            assertTrue(WindowShowGate.shouldShow(key))
            WindowShowGate.currentUserId = "Uid5Aa0"
            assertFalse(WindowShowGate.shouldShow(key))
        } finally {
            WindowShowGate.currentUserId = userId
            WindowShowGate.configs.remove(key.key)
        }
    }
}
