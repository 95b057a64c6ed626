/*
 * Returns the activity's ViewModel store when kind is 0 and its default creation extras for any
 * other kind, on each invoke.
 */
package app.music.ui

import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity

internal class ActivityStoreProvider(
    private val kind: Int,
    private val activity: MusicPlayerActivity,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
