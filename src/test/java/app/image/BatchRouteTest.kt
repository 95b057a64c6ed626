package app.image

import android.app.Activity
import app.result.ActionHistory
import app.result.UserParseFailed
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** The batch module's router (AppHelpers.handleAction): the destinations it opens and the report it files. */
@RunWith(RobolectricTestRunner::class)
class BatchRouteTest {
    private val server = ReplacementServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun historyDestinationOpensHistoryScreen() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppHelpers().handleAction(screen, ActionHistory) {}
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, started.component!!.className)
        assertTrue(started.hasExtra("init_media_type"))
    }

    /** A link the parser failed on is posted to the failed-link form with the device fields. */
    @Test
    fun parseFailedLinkIsPostedToTheForm() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppHelpers().handleAction(screen, UserParseFailed("https://pin.it/broken")) {}
        val deadline = System.currentTimeMillis() + 5_000
        while (server.received.none { it.path.endsWith("/formResponse") } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val post = server.received.single { it.path.endsWith("/formResponse") }
        val fields = post.body.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals("https://pin.it/broken", fields["entry.1632512719"])
        assertTrue(fields.containsKey("app_id"))
    }
}
