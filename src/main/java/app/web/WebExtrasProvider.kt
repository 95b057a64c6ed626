/*
 * Returns one value from the web activity, chosen by the kind fixed at construction. It can be a
 * load log line, a string extra or the preload flag from the launching intent, or a new JsBridge.
 * The intent is read again on each call, so its current extras are used.
 */
package app.web

import android.content.Intent
import app.core3.CommonUtils
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity

internal class WebExtrasProvider(
    private val activity: SimpleWebActivity,
    kind: Int,
) : Function0<Any?> {
    private val switching_field: Int = kind

    override fun invoke(): Any {
        // Kinds 1 to 3 give an empty string when the intent or its extra is missing.
        when (this.switching_field) {
            0 -> {
                // Joins the activity's linkUrl with the current thread name into one log line.
                return "load:: linkUrl: " + this.activity.linkUrl + ", thread=" + CommonUtils.getCurrentThreadName()
            }
            1 -> {
                val intent: Intent? = this.activity.getIntent()
                return intent?.getStringExtra("from") ?: ""
            }
            2 -> {
                val intent: Intent? = this.activity.getIntent()
                return intent?.getStringExtra("link_url") ?: ""
            }
            3 -> {
                val intent: Intent? = this.activity.getIntent()
                return intent?.getStringExtra("page_name") ?: ""
            }
            4 -> {
                val intent: Intent? = this.activity.getIntent()
                // Returns false when there is no intent or the extra is absent.
                return intent != null && intent.getBooleanExtra("user_preload", false)
            }
            else -> {
                // Reading the lateinit web view fails fast when it has not been set up yet.
                this.activity.webView
                // Any kind outside 0 to 4 builds a fresh bridge on every call.
                return JsBridge(this.activity)
            }
        }
    }
}
