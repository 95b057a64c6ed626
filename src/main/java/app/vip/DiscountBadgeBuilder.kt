/*
 * Builds the price cards shown for upgrading a current subscription. Each configured plan id is
 * matched to a loaded SKU, and a card is kept only when that SKU runs longer than the current
 * entitlement. The card is then labelled with a discount percentage and a selected flag.
 */
package app.vip

import billing.sku.SkuPackageBean
import app.ui.helpers.UiHelper
import app.util2.AppUtils
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import kotlin.math.max
import kotlin.math.roundToInt

class DiscountBadgeBuilder(private val config: UpgradeViewModel) :
    suspend (List<SkuDetailsWrapper>, EntitlementWithProductDetail?, String?) -> List<SkuPackageBean> {

    override suspend fun invoke(
        detailList: List<SkuDetailsWrapper>,
        entitlementDeferred: EntitlementWithProductDetail?,
        skuId: String?,
    ) = build(detailList, entitlementDeferred, skuId)

    suspend fun build(
        detailList: List<SkuDetailsWrapper>,
        entitlementDeferred: EntitlementWithProductDetail?,
        skuId: String?,
    ) = buildList<SkuPackageBean> {
        // Cards follow the order of vipUpgradePlans, and a repeated plan id yields a repeated
        // card.
        config.vipUpgradePlans.forEach { planSkuId ->
            val entitlement = entitlementDeferred
                ?.productDetail
            // The first SKU with this id survives only when an entitlement exists and its
            // subsDayCount is larger than the entitlement's. Without an entitlement, every plan is
            // dropped and the list is empty.
            val skuDetail = detailList
                .firstOrNull { it.sku == planSkuId }
                ?.takeIf { currentSku ->
                    if (entitlement != null) {
                        currentSku.subsDayCount > entitlement.subsDayCount
                    } else {
                        false
                    }
                }
            val discount = if (entitlement != null && skuDetail != null) {
                // The two calls pass different boolean flags, so the current and the selected plan
                // are priced in different ways.
                val currentPrice = AppUtils.getIntroductoryPricePerUnit(entitlement.skuDetails, false)
                val selectPrice = AppUtils.getIntroductoryPricePerUnit(skuDetail.skuDetails, true)

                var d: Int? = null
                if (currentPrice != null && selectPrice != null) {
                    // Example: current price 10 and selected price 7.5 give (1 − 0.75) × 100 = 25.
                    // A selected price above the current one gives a negative value.
                    d = ((1 - selectPrice / currentPrice) * 100).roundToInt()
                }

                val wrapper = UiHelper.buildPriceInfo(AppUtils.toProductInfo(skuDetail))
                var discount = wrapper.discountInt
                // The larger of the computed and listed discounts wins. With neither, discountDesc
                // becomes null.
                if (d != null && discount != null) {
                    discount = max(d, discount)
                } else if (d != null) {
                    discount = d
                }
                // A card is marked selected only when the requested skuId equals this plan's sku.
                wrapper
                    .copy(discountDesc = discount?.let { "$it%" })
                    .copy(selected = skuId == skuDetail.sku)
            } else {
                null
            }

            // Plans that produced no card are skipped, so the result can be shorter than the plan
            // list.
            if (discount != null) {
                add(discount)
            }
        }
    }
}
