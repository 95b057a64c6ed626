package app.billing.util

import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.result.AdValue
import ads.result.ResponseInfo
import ads.state.AdNetwork
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetails

/**
 * Billing helpers shared by the purchase code: response codes, product periods and purchase ids.
 */
object CommonUtils {

    @JvmStatic
    fun isOkResponse(result: BillingResult?): Boolean =
        result?.responseCode == BillingClient.BillingResponseCode.OK

    @JvmStatic
    fun billingResponseName(code: Int): String = when (code) {
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
        else -> "UNKNOWN($code)"
    }

    /** First product id of the purchase, or null when it names none. */
    @JvmStatic
    fun fetchResultEntry(purchase: Purchase): String? = purchase.products.firstOrNull()

    /** The purchases of an OK query, else null. */
    @JvmStatic
    fun purchasesOrNull(result: PurchasesResult): List<Purchase>? =
        if (isOkResponse(result.billingResult)) result.purchasesList else null

    @JvmStatic
    fun isInAppType(skuDetails: SkuDetails): Boolean = skuDetails.type == BillingClient.SkuType.INAPP

    @JvmStatic
    fun isAnnualPeriod(skuDetails: SkuDetails): Boolean = skuDetails.subscriptionPeriod == "P1Y"

    @JvmStatic
    fun isSemiAnnualPeriod(skuDetails: SkuDetails): Boolean = skuDetails.subscriptionPeriod == "P6M"

    @JvmStatic
    fun isMonthlyPeriod(skuDetails: SkuDetails): Boolean = skuDetails.subscriptionPeriod == "P1M"

    @JvmStatic
    fun isWeeklyPeriod(skuDetails: SkuDetails): Boolean = skuDetails.subscriptionPeriod == "P1W"
}

/** The ad network that served a full-screen ad, from the adapter class its response names. */
fun ResponseInfo?.toAdNetwork(): AdNetwork {
    val adapter = this?.loadedAdSourceResponseInfo?.adapterClassName ?: this?.adapterClassName ?: return AdNetwork.Unknown
    return AdNetwork.entries.firstOrNull { adapter.contains(it.name, ignoreCase = true) } ?: AdNetwork.Unknown
}

/** The mediation details of a response, as the ad events report them; null without a response. */
fun ResponseInfo?.toMediationInfo(): AdThirdInfo? = this?.let {
    AdThirdInfo(it.responseExtras.getString("ecpm").orEmpty(), it.responseExtras.getString("segment_id").orEmpty(),
        it.responseExtras.getString("ab_test_id").orEmpty(), it.responseExtras.getString("country_code").orEmpty())
}

/** A paid event's value in whole currency units (micros / 1,000,000). */
fun AdValue.toPriceInfo(): AdValueInfo = AdValueInfo(currencyCode, valueMicros / 1e6, precisionType.toString())
