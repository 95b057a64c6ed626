package billing

import app.ui.helpers.VipManager
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Flows of the billing state for screens: whether the user is VIP, and the products on sale.
 */
object BillingStates {
    fun isVipFlow(): Flow<Boolean> =
        VipManager.manager.entitlementState.map { it == EntitlementState.Vip }

    fun productsFlow(): StateFlow<List<SkuDetailsWrapper>> = VipManager.manager.skuDetailsRepo.productsFlow
}
