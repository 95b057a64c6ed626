/*
 * Returns one of the web activity's view-model objects, chosen by the kind fixed at construction.
 * The companion keeps a shared map of web views by link and builds new web views with JavaScript
 * and DOM storage turned on.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity

internal class ViewModelSource(
    private val activity: SimpleWebActivity,
    kind: Int,
) : Function0<Any?> {
    private val switching_field: Int = kind

    override fun invoke(): Any {
        // Kind 0 gives the provider factory and 1 gives the store. Any other value, such as 2 or
        // -1, gives the creation extras.
        return when (this.switching_field) {
            0 -> this.activity.defaultViewModelProviderFactory
            1 -> this.activity.viewModelStore
            else -> this.activity.defaultViewModelCreationExtras
        }
    }

    companion object {
        /** WebViews already loading their link, taken by the page opened for that link. */
        val cache = HashMap<String, WebView>()

        @SuppressLint("SetJavaScriptEnabled")
        fun create(context: Context): WebView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
}
