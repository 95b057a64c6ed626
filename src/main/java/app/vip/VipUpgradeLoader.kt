package app.vip

import app.batch.BatchDaoLambda
import app.billing.BillingManager
import app.config.ConfigFlags
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a billing flow that switches the activity's current SKU (from) to skuId, with proration
 * mode 5. The outcome is passed to BatchDaoLambda(skuId, 6).
 */
class VipUpgradeLoader(
    private val activity: VipUpgradeActivity,
    private val skuId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The flag is cleared before the billing flow launches and regardless of its result.
        ConfigFlags.enabled = false
        // The provided CoroutineScope is unused. The callback forwards whatever result the billing
        // manager reports.
        BillingManager.instance.launchBillingFlow(
            activity = activity,
            oldSku = activity.from,
            newSku = skuId,
            prorationMode = 5,
            onResult = { BatchDaoLambda(skuId, 6)(it) }
        )
    }
}
