package app.vip

import app.ui.actions.EventDispatchCollector
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity

/**
 * Forwards each purchaseState event from the view model to an EventDispatchCollector in mode 13.
 */
class PurchaseStateCollector(private val activity: PurchaseActivity) {

    suspend fun collect() {
        activity.viewModel.purchaseState.events.collect(EventDispatchCollector(activity, 13))
    }
}
