package app.vip

import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity

/**
 * Returns a PurchaseActivity's factory for type 0, store for type 1, and creation extras
 * otherwise.
 */
class PurchaseViewModelSource(
    private val activity: PurchaseActivity,
    private val type: Int,
) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
