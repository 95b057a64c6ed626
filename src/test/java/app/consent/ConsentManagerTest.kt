package app.consent

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.synerix.android.appcontext.AppContextHolder
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Temporary: the app's Application class (core part) is not in this branch yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentManagerTest {
    @Test
    fun consentFormIsShownOnceAndReleasesTheAdRequest() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        ConsentInformation.statusAfterUpdate = 2
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = ConsentManager()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        var canRequestAds: Boolean? = null
        scope.launch { canRequestAds = manager.requestConsent() }
        // Splash asks first, the main screen asks again: the form is shown only once.
        scope.launch { manager.showConsentForm(activity, 3000L) }
        shadowOf(Looper.getMainLooper()).idle()
        scope.launch { manager.showConsentForm(activity, 10_000L) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, ConsentForm.shows)
        // The ad request waited for the form and goes on once consent is obtained.
        assertEquals(true, canRequestAds)
    }

    @Test
    fun aFormThatFailsToLoadStillReleasesTheAdRequest() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        ConsentInformation.statusAfterUpdate = 2
        UserMessagingPlatform.getConsentInformation(AppContextHolder.appContext).reset()
        UserMessagingPlatform.loadError = FormError(1, "no network")
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val manager = ConsentManager()
            val scope = CoroutineScope(Dispatchers.Main.immediate)
            var canRequestAds: Boolean? = null
            scope.launch { canRequestAds = manager.requestConsent() }
            scope.launch { manager.showConsentForm(activity, 3000L) }
            shadowOf(Looper.getMainLooper()).idle()

            // Consent is still required, so no ads, but the request must not wait forever.
            assertEquals(false, canRequestAds)
        } finally {
            UserMessagingPlatform.loadError = null
        }
    }
}
