/*
 * Holds one purchasable product's billing details with value-based equality over all ten fields,
 * including the SkuDetails object. equals and hashCode read the same fields, so equal instances
 * also hash alike when used as keys in sets and maps. toString prints every field except details.
 */
package billing.sku

import com.android.billingclient.api.SkuDetails

class SkuInfo(
    val details: SkuDetails,
    val productId: kotlin.String,
    val offeringId: kotlin.String,
    val entitlementId: kotlin.String,
    val priceInfo: kotlin.String,
    val priceAmountMicros: kotlin.Long,
    val freeTrialPeriod: kotlin.Int,
    val introductoryPrice: kotlin.String,
    val introductoryAmountMicros: kotlin.Long,
    val priceCurrencyCode: kotlin.String,
) {
    /**
     * Identity is checked first; otherwise the other object must be a SkuInfo and every field must
     * match, with details compared through SkuDetails.equals.
     */
    override operator fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is SkuInfo
        && this.details == other.details
        && this.productId == other.productId
        && this.offeringId == other.offeringId
        && this.entitlementId == other.entitlementId
        && this.priceInfo == other.priceInfo
        && this.priceAmountMicros == other.priceAmountMicros
        && this.freeTrialPeriod == other.freeTrialPeriod
        && this.introductoryPrice == other.introductoryPrice
        && this.introductoryAmountMicros == other.introductoryAmountMicros
        && this.priceCurrencyCode == other.priceCurrencyCode

    /**
     * Folds the fields with the multiplier 31 in the same order as equals; freeTrialPeriod is
     * already an Int and is added directly, so if the earlier steps left r then a trial of 7 gives
     * 31 * r + 7, with Int overflow wrapping silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = details.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + offeringId.hashCode()
        result = 31 * result + entitlementId.hashCode()
        result = 31 * result + priceInfo.hashCode()
        result = 31 * result + priceAmountMicros.hashCode()
        result = 31 * result + freeTrialPeriod
        result = 31 * result + introductoryPrice.hashCode()
        result = 31 * result + introductoryAmountMicros.hashCode()
        return 31 * result + priceCurrencyCode.hashCode()
    }

    /**
     * details is left out, so two instances that differ only in SkuDetails print the same; string
     * fields are wrapped in single quotes and numeric ones are not.
     */
    override fun toString(): kotlin.String {
        return StringBuilder("SkuInfo(productId='")
            .append(productId)
            .append("', offeringId='")
            .append(offeringId)
            .append("', entitlementId='")
            .append(entitlementId)
            .append("', priceInfo='")
            .append(priceInfo)
            .append("', priceAmountMicros=")
            .append(priceAmountMicros)
            .append(", freeTrialPeriod=")
            .append(freeTrialPeriod)
            .append(", introductoryPrice='")
            .append(introductoryPrice)
            .append("', introductoryAmountMicros=")
            .append(introductoryAmountMicros)
            .append(", priceCurrencyCode='")
            .append(priceCurrencyCode)
            .append("')")
            .toString()
    }
}
