/*
 * Builds a flat record of one completed purchase from the billing library's SkuDetails, its
 * matching Purchase, and an offering id the caller supplies.
 */
package com.synerix.android.purchase2.data.entity.history

import ads.config.DurationParser
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

data class PurchaseHistory(
    val productId: String,
    val offeringId: String,
    val subscriptionPeriod: String,
    val freeTrialDayCount: Int,
    val priceCurrencyCode: String,
    val price: String,
    val type: String,
    val priceAmountMicros: Long,
    val purchaseDateMs: Long
){

    companion object {
        /**
         * The constructor arguments are positional, so their order must match the property order.
         * The trial day count comes from DurationParser.parseDurationDays, called with 0 and the
         * SKU's freeTrialPeriod.
         */
        fun create(skuDetails: SkuDetails, purchase: Purchase, offeringId: String): PurchaseHistory {
            return PurchaseHistory(
                skuDetails.sku,
                offeringId,
                skuDetails.subscriptionPeriod,
                DurationParser.parseDurationDays(0,skuDetails.freeTrialPeriod),
                skuDetails.priceCurrencyCode,
                skuDetails.price,
                skuDetails.type,
                skuDetails.priceAmountMicros,
                purchase.purchaseTime,
            )
        }
    }
}
