package app.vip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity

/**
 * Collects the purchase-state events while the activity is at least CREATED, restarting if it is
 * re-created into that state.
 */
class PurchaseCreatedCollector(private val activity: PurchaseActivity) {

    suspend fun collect() {
        // Collection is cancelled when the lifecycle falls below CREATED, that is, on destruction.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            PurchaseStateCollector(activity).collect()
        }
    }
}
