/*
 * Supplies one of the activity's view-model pieces when invoked: index 0 gives the default
 * provider factory, 1 the view model store, and any other value the default creation extras.
 */
package app.action2

import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity

class ActivityViewModelOwnerLambda(
    val activity: DownloadGuideActivity,
    val index: Int
) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (this.index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
