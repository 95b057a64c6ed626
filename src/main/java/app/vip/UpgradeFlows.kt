package app.vip

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The upgrade screen's result: true with the entitlement once the premium plan is one of the
 * upgrade plans, false with it otherwise.
 */
fun upgradePriceFlow(
    upgradeState: Flow<EntitlementWithProductDetail?>,
    viewModel: UpgradeViewModel,
): Flow<Pair<Boolean, EntitlementWithProductDetail?>> = upgradeState.map { entitlement ->
    Pair(entitlement?.productDetail?.sku in viewModel.vipUpgradePlans, entitlement)
}
