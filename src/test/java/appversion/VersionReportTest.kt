package appversion

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core3.AppHelper
import app.startup2.AppLaunchReporter
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class VersionReportTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ReplacementServer().start()

    @After
    fun stop() = server.stop()

    private fun installedVersion(version: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    /** The online version is the last one reported: an earlier install reported [version]. */
    private fun seed(version: String) {
        val body = """{"app_package_name":"${app.packageName}","app_dist_channel":"","app_version":"$version","app_uuid":""}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "/reportAppChannelVersion")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun launchReports(until: () -> Boolean) {
        AppLaunchReporter.report()
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** At launch, an online version older than this one makes the app report this one. */
    @Test
    fun newerVersionIsReported() {
        seed("1.0.0")
        installedVersion("1.1.0")

        val prefs = app.getSharedPreferences("sp_app_version_control", Context.MODE_PRIVATE)
        // The app stores the reported version after the server has answered the report.
        launchReports { server.received.count { it.path == "/reportAppChannelVersion" } == 2 && prefs.contains("key_report_success_version") }

        val check = JsonParser.parseString(server.received.single { it.path == "/appsOnlineVersions" }.body).asJsonObject
        assertEquals(app.packageName, check.get("app_package_name").asString)
        val report = JsonParser.parseString(server.received.last { it.path == "/reportAppChannelVersion" }.body).asJsonObject
        assertEquals("1.1.0", report.get("app_version").asString)
        assertEquals("1.1.0", prefs.getString("key_report_success_version", ""))
    }

    /** An online version at or above this one is kept, nothing is reported, and the next check asks nothing. */
    @Test
    fun newerOnlineVersionIsKeptAndNotReportedOver() = runBlocking {
        seed("1.2.0")
        val checker = OnlineVersionChecker("1.1.0-", app, AppHelper, app.packageName)
        checker.check()
        checker.check()
        assertEquals(1, server.received.count { it.path == "/appsOnlineVersions" })
        assertEquals(1, server.received.count { it.path == "/reportAppChannelVersion" })
        assertEquals("1.2.0", app.getSharedPreferences("sp_app_version_control", Context.MODE_PRIVATE).getString("key_online_version", ""))
    }
}
