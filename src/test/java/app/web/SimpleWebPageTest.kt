package app.web

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

@RunWith(RobolectricTestRunner::class)
class SimpleWebPageTest {

    private fun open(link: String): SimpleWebActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebActivity::class.java)
            .putExtra("link_url", link).putExtra("from", "test")
        return Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
    }

    private fun webView(activity: SimpleWebActivity) =
        activity.findViewById<FrameLayout>(R.id.webContainer)!!.getChildAt(0) as WebView

    /** The page loads its link; the page's bridge opens a web page, a browser, and closes. */
    @Test
    fun bridgeCallsAct() {
        val activity = open("http://127.0.0.1/page.html")
        val web = shadowOf(webView(activity))
        assertEquals("http://127.0.0.1/page.html", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("DownloaderBridge") as JsBridge

        bridge.openWebview("http://127.0.0.1/next.html")
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/next.html", page.getStringExtra("link_url"))

        bridge.openBrowser("https://example.org/a")
        shadowOf(Looper.getMainLooper()).idle()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/a", browser.dataString)

        assertFalse(activity.isFinishing)
        bridge.close()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** Links the page should not show (downloads, Play, non-http) go to another app; pages stay. */
    @Test
    fun downloadLinksOpenOutside() {
        val activity = open("http://127.0.0.1/page.html")
        val client = WebPageClient(activity, 0)
        val view = webView(activity)

        assertFalse(client.shouldOverrideUrlLoading(view, "http://127.0.0.1/other.html"))
        assertNull(shadowOf(activity).nextStartedActivity)

        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1/app.apk"))
        assertEquals("http://127.0.0.1/app.apk", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details?id=x"))
        assertEquals("market://details?id=x", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** A page opened without a link closes at once. */
    @Test
    fun emptyLinkFinishes() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebActivity::class.java)
        val activity = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
