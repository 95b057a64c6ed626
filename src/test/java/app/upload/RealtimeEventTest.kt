package app.upload

import ads2.AdvertisingInfo
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.referrer.InstallReferrerReader
import app.strategy.EventAcceptStrategy
import com.google.gson.JsonParser
import device.DeviceInfo
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacementserver.ReplacementServer
import java.io.File

// The manifest's App class is not in the build yet: a plain Application stands in for it.
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (class loader): the tracker's session is resolved once, by the first event any
// test in a shared sandbox logs.
@Config(application = Application::class, instrumentedPackages = ["app.upload"])
class RealtimeEventTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ReplacementServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun acceptedEventReachesTheEventServerSigned() {
        // What the app start hands to DecodeState.factory (the test calls it itself: the analytics
        // object, shared by the whole test run, keeps the first tracker it got).
        val tracker = AnalyticsTracker(
            "user-1",
            { File(app.getExternalFilesDir(null), "realtime_event_cache") },
            DeviceInfo("pinsaver", app.packageName, "1.2.3", 123, { AdvertisingInfo("ad-1", false, "test") }, app),
            ReferrerAgent(InstallReferrerReader(app)),
            EventHttpClient("secret", OkHttpClient()),
            EventAcceptStrategy { it == "first_open" },
            null,
        )

        tracker.trackEvent("go_view_home")
        tracker.trackEvent("first_open", mapOf("value" to 1.0E7, "from" to "test"))

        // The upload loop waits 10 s after an event before it posts the queued files.
        val deadline = System.currentTimeMillis() + 40_000
        while (server.received.none { it.path == "/v2/app_event" } && System.currentTimeMillis() < deadline) Thread.sleep(100)
        val post = server.received.single { it.path == "/v2/app_event" }
        assertEquals("pinsaver", post.headers["x-synerix-app-name"])
        assertEquals("user-1", post.headers["x-synerix-user-id"])
        assertEquals("1.2.3", post.headers["x-synerix-version"])
        assertTrue(post.headers["x-synerix-token"]!!.startsWith("ACME-HMAC-SHA256 Credential="))
        val events = JsonParser.parseString(post.body).asJsonObject.getAsJsonArray("events")
        assertEquals(1, events.size())
        val event = events[0].asJsonObject
        assertEquals(app.packageName, event.get("app_id").asString)
        assertEquals("ad-1", event.get("resettable_device_id").asString)
        val data = event.getAsJsonObject("event_data")
        assertEquals("first_open", data.get("name").asString)
        val params = data.getAsJsonArray("params").associate { it.asJsonObject.get("name").asString to it.asJsonObject.get("value").asString }
        assertEquals(mapOf("value" to "10000000", "from" to "test"), params)
        val userIds = event.getAsJsonArray("user_properties").filter { it.asJsonObject.get("name").asString == "user_id" }
        assertEquals("user-1", userIds.single().asJsonObject.get("value").asString)
    }
}
