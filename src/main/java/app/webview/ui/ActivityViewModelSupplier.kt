/*
 * Hands out one of the web login activity's view-model parts by kind: 0 the default factory, 1 the
 * store, anything else the default creation extras.
 */
package app.webview.ui

import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity

internal class ActivityViewModelSupplier(private val activity: WebLoginActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
