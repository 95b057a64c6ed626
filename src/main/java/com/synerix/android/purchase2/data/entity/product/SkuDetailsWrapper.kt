/*
 * Wraps a SkuDetails with the offering and entitlement it belongs to, passing price and period
 * queries through to it. Free-trial answers come only from the optional ProductDetailEntity, so a
 * wrapper built without one reports no trial.
 */
package com.synerix.android.purchase2.data.entity.product

import ads.config.DurationParser
import app.billing.util.CommonUtils
import com.android.billingclient.api.SkuDetails
import java.util.regex.Pattern

data class SkuDetailsWrapper(
    val skuDetails: SkuDetails,
    val offeringId: String,
    val entitlementId: String,
    val productDetailEntity: ProductDetailEntity? = null
) {
    /**
     * Computed once at construction from the subscription period, not on each read.
     */
    val subsDayCount: Int =
        DurationParser.parseDurationDays(-1, skuDetails.subscriptionPeriod)

    fun hasFreeTrial(): Boolean {
        return freeTrialPricingPhase != null
    }

    /**
     * Returns 0 when there is no entity or no zero-priced phase; otherwise the trial phase's
     * billing period parsed into days.
     */
    fun getFreeTrialDayCount(): Int {
        return productDetailEntity?.freeTrialPricingPhase?.billingPeriod?.let {
            DurationParser.parseDurationDays(-1, it)
        } ?: 0
    }

    fun getPrice(): String {
        return skuDetails.price
    }

    fun getPriceAmountMicros(): Long {
        return skuDetails.priceAmountMicros
    }

    fun getPriceCurrencyCode(): String {
        return skuDetails.priceCurrencyCode
    }

    val sku: String
        get() = skuDetails.sku

    fun getType(): String {
        return skuDetails.type
    }

    val freeTrialPricingPhase: PricingPhaseEntity? get() = productDetailEntity?.freeTrialPricingPhase

    /**
     * Returns the currency code when the price string ends with it; otherwise the non-digit
     * prefix, so "$4.99" gives "$".
     */
    fun getCurrencyCodeFromPrice(): String {
        val fullCurrencyCode = skuDetails.priceCurrencyCode
        if (skuDetails.price
                .endsWith(fullCurrencyCode)
        ) {
            return skuDetails.priceCurrencyCode
        } else {
            val priceString = skuDetails.price
            // The leading non-digit characters of the price are taken as the currency symbol
            val pattern = Pattern.compile("([^\\d]+)(\\d+(\\.\\d+)?)")
            val matcher = pattern.matcher(priceString)
            if (matcher.matches()) {
                var value = matcher.group(1)
                return value?.takeIf { it.isNotEmpty() } ?: skuDetails.priceCurrencyCode
            }
        }
        return skuDetails.priceCurrencyCode
    }

    fun isInAppProduct(): Boolean {
        return CommonUtils.isInAppType(skuDetails)
    }

    fun isYearly(): Boolean {
        return CommonUtils.isAnnualPeriod(skuDetails)
    }

    fun isMonthly(): Boolean {
        return CommonUtils.isMonthlyPeriod(skuDetails)
    }

    fun isWeekly(): Boolean {
        return CommonUtils.isWeeklyPeriod(skuDetails)
    }
}
