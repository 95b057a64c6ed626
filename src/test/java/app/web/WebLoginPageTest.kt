package app.web

import android.os.Looper
import android.webkit.WebView
import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

@RunWith(RobolectricTestRunner::class)
class WebLoginPageTest {

    /** The login page loads the sign-in address with scripts on; each finished page is told to the view model. */
    @Test
    fun finishedPagesReachTheViewModel() {
        val activity = Robolectric.buildActivity(WebLoginActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val web = shadowOf(webView)
        assertTrue(web.lastLoadedUrl.startsWith("https://cas.example/login?service="))
        assertTrue(webView.settings.javaScriptEnabled)

        web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = activity.viewModel
        assertEquals(0, runBlocking { withTimeout(2000) { viewModel.events.first() } })
        assertEquals(1, viewModel.version)
    }
}
