/*
 * Two suppliers that read the player activity's viewModelStore and defaultViewModelCreationExtras
 * when invoked, not when constructed, so each call sees the activity's current values.
 */
package app.mediaList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity

class ViewModelStoreProvider(
    private val activity: MediaPlayerActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store = activity.viewModelStore
        return store
    }
}

class CreationExtrasProvider(
    private val activity: MediaPlayerActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = activity.defaultViewModelCreationExtras
        return extras
    }
}
