package app.web

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity

/** Opens a link in the app's web page, with the cookie (if any) set for it first. */
object WebPageLauncher {

    /** [isMobile] has no effect: the web page always loads with the WebView's own (mobile) agent. */
    fun open(context: Context, url: String, cookie: String?, pageName: String, isMobile: Boolean) {
        if (!cookie.isNullOrEmpty()) {
            CookieManager.getInstance().setCookie(url, cookie)
        }
        val intent = Intent(context, SimpleWebActivity::class.java)
            .putExtra("link_url", url)
            .putExtra("page_name", pageName)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
