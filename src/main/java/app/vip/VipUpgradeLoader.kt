package app.vip

import app.batch.BatchDaoLambda
import app.billing.BillingManager
import app.config.ConfigFlags
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity

class VipUpgradeLoader(
    private val activity: VipUpgradeActivity,
    private val skuId: String,
) {

    suspend fun load() {
        // ConfigFlags.enabled is switched off before launching and is not restored here, even if
        // the billing flow fails.
        ConfigFlags.enabled = false
        BillingManager.getInstance().launchBillingFlow(
            activity = activity,
            from = activity.from,
            skuId = skuId,
            source = 5,
            callback = BatchDaoLambda(skuId, 6)
        )
    }
}
