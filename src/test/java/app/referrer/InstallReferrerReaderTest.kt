package app.referrer

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.installreferrer.readStoredValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The manifest's App class is not in the build yet: a plain Application stands in for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerReaderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun unavailableReferrerGivesNoParamsAndStoresNothing() = runBlocking {
        // No Play Store here: the referrer service cannot be reached.
        assertNull(InstallReferrerReader(app).parseQuery())
        assertNull(app.installReferrerDataStore.readStoredValue("referrer_url"))
    }

    @Test
    fun storedReferrerIsParsedWithoutAskingPlay() = runBlocking {
        app.installReferrerDataStore.edit { it[stringPreferencesKey("referrer_url")] = "utm_source=google&utm_medium=cpc&gclid" }
        assertEquals(mapOf("utm_source" to "google", "utm_medium" to "cpc"), InstallReferrerReader(app).parseQuery())
    }
}
