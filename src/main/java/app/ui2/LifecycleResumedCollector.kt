package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synerix.android.downloader.scaffold.ui.base.BaseActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs a StoragePermissionChecker each time the activity reaches RESUMED, writing any result into
 * the shared callback flow.
 */
class LifecycleResumedCollector(
    private val activity: BaseActivity,
    private val callback: MutableStateFlow<Any?>,
) {

    suspend fun collect() {
        // repeatOnLifecycle cancels the check when the activity drops below RESUMED, starts it
        // again on the next resume, and returns only once the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            StoragePermissionChecker(activity, callback).check()
        }
    }
}
