package app.vip

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The upgrade screen's result: true with the entitlement once the premium plan has changed from
 * the first one seen to one of the upgrade plans, false with it before that.
 */
fun upgradePriceFlow(
    upgradeState: Flow<EntitlementWithProductDetail?>,
    viewModel: UpgradeViewModel,
): Flow<Pair<Boolean, EntitlementWithProductDetail?>> {
    var firstSku: String? = null
    return upgradeState.map { entitlement ->
        val sku = entitlement?.productDetail?.sku
        if (firstSku == null) firstSku = sku
        Pair(sku != null && sku != firstSku && sku in viewModel.vipUpgradePlans, entitlement)
    }
}
