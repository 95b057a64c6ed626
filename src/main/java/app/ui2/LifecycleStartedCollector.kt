package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synerix.android.downloader.scaffold.ui.base.BaseActivity

/**
 * Restarts the dark-mode collection every time the activity becomes STARTED.
 */
class LifecycleStartedCollector(private val activity: BaseActivity) {

    suspend fun collect() {
        // Leaving STARTED cancels the running collection, so theme updates are not collected while
        // the activity is stopped.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BaseActivityFlowCollector(activity).collect()
        }
    }
}
