/*
 * Hosts one web page in a WebView under a Compose title bar, set up from the link_url, page_name,
 * from and user_preload intent extras. onCreate finishes at once when the link is empty. Otherwise
 * it logs an event, takes a preloaded WebView from ViewModelSource.cache or creates one, and
 * attaches it to webContainer. It then installs a JS bridge, chrome client, page client and
 * download listener, loads the URL unless a cached view was reused, and records the load start
 * time. The back key and the title bar's close action both step back through WebView history first
 * and leave only when there is none. tryOpenExternal hands non-web and file-like links to openUrl.
 */
package com.synerix.android.downloader.scaffold.ui.feature.web

import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ktx.immersionBar
import app.core3.openUrl
import app.analytics2.AnalyticsTracker
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.web.JsBridge
import app.web.TitleChromeClient
import app.web.TitleViewModel
import app.web.ViewModelSource
import app.web.WebTitleBar
import app.web.WebDownloadListener
import app.web.WebPageClient
import app.core3.AppLogger as Logger2

class SimpleWebActivity : AppCompatActivity() {

    companion object {

        // Links that the WebView should not handle are handed to an outside app
        @JvmStatic
        fun tryOpenExternal(activity: SimpleWebActivity, url: String?): Boolean {
            // Returns true only for a non-empty URL that matches a rule and opens without
            // throwing. Null or empty input gives false. Checks are case-sensitive: a link
            // starting with "https" and ending in ".pdf" goes out, but one ending in ".PDF" does
            // not.
            if (!url.isNullOrEmpty()) {
                if (!url.startsWith("http") ||
                    url.startsWith("market:") ||
                    url.contains("play.google.com") ||
                    url.contains("lz_open_browser=1") ||
                    url.endsWith(".apk") ||
                    url.endsWith(".mp4") ||
                    url.endsWith(".mkv") ||
                    url.endsWith(".pdf") ||
                    url.endsWith(".mp3") ||
                    url.endsWith(".3gp") ||
                    url.endsWith(".rmvb") ||
                    url.endsWith(".ppt") ||
                    url.endsWith(".wma") ||
                    url.endsWith(".jpg") ||
                    url.endsWith(".jpeg") ||
                    url.endsWith(".png")
                ) {
                    // The return inside onFailure leaves tryOpenExternal itself with false,
                    // because onFailure is inline.
                    runCatching { activity.openUrl(url) }.onFailure {
                        it.printStackTrace()
                        return false
                    }
                    return true
                }
            }
            return false
        }
    }


    /**
     * Assigned only in onCreate after the empty-link check, so code that runs after an early
     * finish must not assume it is set.
     */
    private lateinit var webView: WebView
    /**
     * Becomes true only when a cached WebView was actually found; onCreate uses it to skip
     * loadUrl.
     */
    private var cachedViewUsed = false
    /**
     * Not changed in this class; it is exposed as a plain field for use by other code.
     */
    @JvmField
    var pageLoaded = false
    val viewModel by viewModels<TitleViewModel>()
    /**
     * The extras are read lazily on first access, and missing strings become empty rather than
     * null.
     */
    val fromSource by lazy { intent.getStringExtra("from").orEmpty() }
    private val pageLink by lazy { intent.getStringExtra("link_url").orEmpty() }
    val pageName by lazy { intent.getStringExtra("page_name").orEmpty() }
    private val reuseCachedView by lazy { intent.getBooleanExtra("user_preload", false) }
    /**
     * Stays -1 until onCreate stores elapsedRealtime, a boot-relative clock, so later differences
     * give load duration unaffected by wall-clock changes.
     */
    @JvmField
    var loadStartTime: Long = -1
    /**
     * Created on first use, which is the addJavascriptInterface call in onCreate.
     */
    private val bridge by lazy { JsBridge(this) }

    /**
     * Returns true when a history step was consumed, false when the WebView is at its first page.
     */
    fun goBackIfPossible(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    /**
     * Passed to the title bar as its close action.
     */
    fun handleFinish() {
        if (!goBackIfPossible()) {
            finish()
        }
    }

    @Composable
    private fun TitlePanel(viewModel: TitleViewModel) {
        // The title state is cast to String, and the bar recomposes whenever the view model's
        // title changes.
        val title by viewModel.state.collectAsState()
        WebTitleBar(null, title as String, ::handleFinish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_web)
        immersionBar {
            statusBarDarkFont(true)
            statusBarColor(R.color.colorWhite)
        }
        // An empty link ends the activity before webView is assigned.
        if (pageLink.isEmpty()) {
            Logger2.tag("WebPage")
            Logger2.log { "link is empty" }
            finish()
            return
        }

        AnalyticsTracker.logEvent("go_view_web", bundleOf("name" to pageName, "from" to fromSource))
        // A preloaded WebView for this link is taken from the cache when asked for
        webView = if (reuseCachedView) {
            // remove takes the view out of the cache so that no other activity can receive it too;
            // on a cache miss a new view is created and cachedViewUsed stays false.
            ViewModelSource.cache.remove(pageLink)?.also { cachedViewUsed = true }
                ?: ViewModelSource.create(this)
        } else {
            ViewModelSource.create(this)
        }
        findViewById<FrameLayout>(R.id.webContainer)!!.addView(
            webView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        val titleCompose = findViewById<ComposeView>(R.id.titleCompose)!!
        titleCompose.setContent {
            TitlePanel(viewModel)
        }
        window?.setBackgroundDrawableResource(android.R.color.white)
        // Page scripts reach the bridge through the global name "DownloaderBridge".
        webView.addJavascriptInterface(bridge, "DownloaderBridge")
        webView.webChromeClient = TitleChromeClient(this)
        webView.webViewClient = WebPageClient(this, 0)
        webView.setDownloadListener(WebDownloadListener(webView))
        // A reused WebView has already loaded the page
        if (!reuseCachedView || !cachedViewUsed) {
            Logger2.tag("WebPage")
            Logger2.log { "load url: $pageLink" }
            // Any exception from loadUrl is swallowed, leaving a blank page instead of a crash.
            kotlin.runCatching {
                webView.loadUrl(pageLink)
            }
        }
        // Recorded even when a reused view skipped loading, so durations measured from it cover
        // that case as well.
        loadStartTime = SystemClock.elapsedRealtime()
        AnalyticsTracker.logEvent("web_page_load_start", bundleOf("name" to pageName, "from" to fromSource))
    }

    override fun onDestroy() {
        // The guard covers the early-finish path in onCreate, where webView was never assigned.
        if (::webView.isInitialized) {
            webView.apply {
                // All steps share one runCatching, so a throw skips the remaining ones. The view
                // is destroyed before it is detached from its parent.
                kotlin.runCatching {
                    stopLoading()
                    clearHistory()
                    destroy()
                    (parent as? ViewGroup)?.removeView(this)
                }
            }
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back navigates web history first, and only falls through to the default handling, which
        // closes the activity, when there is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val handled = goBackIfPossible()
            if (handled) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the activity lifecycle so the WebView pauses and resumes its own processing
        // along with the screen.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

}
