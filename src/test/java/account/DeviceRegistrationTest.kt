package account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core3.AppLogger
import app.userplace.AppConfig as PlaceConfig
import app.userplace.UserPlaceRepository
import com.synerix.android.atlasvaccount.model.Data
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.synerix.android.appcontext.AppContextHolder
import device.AdPlatformListener
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacementserver.ReplacementServer

// The manifest's App class is not in the build yet: a plain Application stands in for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ReplacementServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun deviceIsRegisteredOnceAndItsUidKept() = runBlocking {
        AppContextHolder().create(app)
        val uids = mutableListOf<Any>()
        val manager = AccountManager(
            app, AppConfig(123, "secret", "pinsaver", "1.2.3"),
            AdPlatformListener(app, app.packageName, "user-1", Gson()),
            { uids.add(it) }, Gson(), OkHttpClient(), AppLogger("account"),
        )

        UidSaveCoroutine(manager).invoke(this)
        UidSaveCoroutine(manager).invoke(this)

        val post = server.received.single { it.path == "/v1/uid/save_config" }
        assertEquals("pinsaver", post.headers["x-synerix-app-name"])
        assertEquals("1.2.3", post.headers["x-synerix-version"])
        assertEquals("123", post.headers["x-synerix-version-code"])
        val body = JsonParser.parseString(post.body).asJsonObject
        assertEquals(app.packageName, body.get("appPackage").asString)
        assertEquals("user-1", body.get("appClientUserId").asString)
        assertEquals("Android", body.getAsJsonObject("externalDeviceFingerprint").get("os").asString)
        assertTrue(body.getAsJsonObject("internalDeviceFingerprint").has("install_product_time"))
        // The second run finds the stored uid and asks the server nothing.
        assertEquals(24, manager.uid!!.length)
        assertEquals(listOf<Any>(manager.uid!!, manager.uid!!), uids)
    }

    @Test
    fun userPlaceIsAskedForTheUidWithASignedRequest() = runBlocking {
        val places = mutableListOf<Data>()
        UserPlaceRepository(PlaceConfig("secret", "pinsaver", "1.2.3"), OkHttpClient(), AppLogger("place")).syncUserPlace("uid-1") { places.add(it) }

        val post = server.received.single { it.path == "/v1/user_place" }
        assertEquals("{\"app_uid\":\"uid-1\"}", post.body)
        assertTrue(post.headers["x-synerix-token"]!!.startsWith("ACME-HMAC-SHA256 Credential="))
        assertEquals(listOf(Data("uid-1")), places)
    }
}
