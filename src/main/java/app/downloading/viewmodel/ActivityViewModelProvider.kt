/*
 * Returns one activity view-model input per call: kind 0 the default factory, 1 the store, any
 * other kind the default creation extras.
 */
package app.downloading.viewmodel

import com.synerix.android.downloader.downloading.DownloadingActivity

class ActivityViewModelProvider(
    private val activity: DownloadingActivity,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
