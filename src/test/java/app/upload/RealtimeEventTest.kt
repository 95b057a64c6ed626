package app.upload

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsTracker as AppAnalytics
import app.cache4.ValueCache
import app.services.AppServices
import app.start.await
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.gson.JsonParser
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacementserver.ReplacementServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// Its own sandbox (class loader): the app's realtime tracker is built once, at the first event any
// test in a shared sandbox logs, and so are its referrer query and the user place service.
@Config(instrumentedPackages = ["app.upload"])
class RealtimeEventTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ReplacementServer().start()

    @After
    fun stop() = server.stop()

    /** Play's install referrer service, answering [referrer] as the store does for an install from a campaign. */
    private fun playStoreAnswers(referrer: String): List<Bundle> {
        val asked = ArrayList<Bundle>()
        val play = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(play)
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = play.packageName; longVersionCode = 80837300; applicationInfo = ApplicationInfo().apply { packageName = play.packageName } })
            addServiceIfNotPresent(play)
            addIntentFilterForService(play, IntentFilter(intent.action))
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, play, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle {
                asked += request
                return bundleOf("install_referrer" to referrer)
            }
        })
        return asked
    }

    @Test
    fun theStartAsksForTheReferrerThenUploadsRealtimeEventsWithItsCampaignAndAsksForTheUserPlace() {
        val asked = playStoreAnswers("utm_source=google&utm_medium=cpc&utm_campaign=spring")
        // The launcher's screen: the first events of its start build the app's realtime tracker.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        await("the referrer query") { asked.isNotEmpty() }
        assertEquals(app.packageName, asked.single().getString("package_name"))

        // The uid the account server answers is asked for its place.
        await("the user place request") { server.received.any { it.path == "/v1/user_place" } }
        val uid = AppServices.themeManager.serviceGraph.uid!!
        assertEquals("{\"app_uid\":\"$uid\"}", server.received.single { it.path == "/v1/user_place" }.body)

        // An event of the realtime list and one outside it, as the app's analytics log them.
        AppAnalytics.logEvent("go_view_home", null)
        AppAnalytics.logEvent("first_open", bundleOf("value" to 1.0E7, "from" to "test"))
        // The upload loop waits 10 s after an event before it posts the queued files.
        val deadline = System.currentTimeMillis() + 40_000
        while (server.received.none { it.path == "/v2/app_event" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val post = server.received.first { it.path == "/v2/app_event" }
        assertEquals(ValueCache.getCached("app_custom_user_id"), post.headers["x-synerix-user-id"])
        assertTrue(post.headers["x-synerix-token"]!!.startsWith("ACME-HMAC-SHA256 Credential="))
        val events = JsonParser.parseString(post.body).asJsonObject.getAsJsonArray("events").map { it.asJsonObject }
        val names = events.map { it.getAsJsonObject("event_data").get("name").asString }
        assertTrue(names.toString(), "first_open" in names && "go_view_home" !in names)
        val event = events.single { it.getAsJsonObject("event_data").get("name").asString == "first_open" }
        assertEquals(app.packageName, event.get("app_id").asString)
        val params = event.getAsJsonObject("event_data").getAsJsonArray("params")
            .associate { it.asJsonObject.get("name").asString to it.asJsonObject.get("value").asString }
        assertEquals(mapOf("value" to "10000000", "from" to "test"), params)
        // The campaign the referrer named.
        val source = event.getAsJsonObject("traffic_source")
        assertEquals(listOf("spring", "cpc", "google"), listOf("name", "medium", "source").map { source.get(it).asString })
    }
}
