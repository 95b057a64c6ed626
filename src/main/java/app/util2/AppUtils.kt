package app.util2

import app.billing.util.CommonUtils
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import billing.sku.SkuPackageBean
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig.FestivalLimitConfig
import dialog.AppDialog
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core.utils.getObfuscatedAccountId
import app.purchase.sync.HistoryOrderInfo
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import ads.config.DurationParser
import billing.sku.SkuInfo
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper

/**
 * A destination that the batch module hands to its router (ActionRoute.handleAction). The
 * companion holds the billing helpers of the purchase code that the files call under this name.
 */
open class AppUtils {
    companion object {
        @JvmStatic
        fun isOkResponse(result: BillingResult?): Boolean = CommonUtils.isOkResponse(result)

        /** Response name and debug message, for logs and events. */
        @JvmStatic
        fun describeDetails(result: BillingResult): String =
            "${CommonUtils.billingResponseName(result.responseCode)}: ${result.debugMessage}"

        @JvmStatic
        fun errorMessage(result: BillingResult): String = describeDetails(result)

        @JvmStatic
        fun getObfuscatedAccountId(purchase: Purchase): String? = purchase.getObfuscatedAccountId()

        /**
         * The order facts the server needs to find the account an older purchase was made with; null
         * when the purchase names no product.
         */
        @JvmStatic
        fun toHistoryOrderInfo(
            purchase: Purchase,
            skuDetails: SkuDetails?,
            userId: String,
            appId: String,
        ): HistoryOrderInfo? {
            val productId = purchase.products.firstOrNull() ?: return null
            return HistoryOrderInfo(
                appId = appId,
                userId = userId,
                productId = productId,
                productType = skuDetails?.type,
                purchaseToken = purchase.purchaseToken,
                orderId = purchase.orderId,
                purchaseTime = purchase.purchaseTime,
            )
        }

        /** The store product as the paywall shows it. */
        @JvmStatic
        fun toProductInfo(wrapper: SkuDetailsWrapper): SkuInfo {
            val details = wrapper.skuDetails
            return SkuInfo(
                details, wrapper.sku, wrapper.offeringId, wrapper.entitlementId, wrapper.getPrice(),
                wrapper.getPriceAmountMicros(), wrapper.getFreeTrialDayCount(), details.introductoryPrice,
                details.introductoryPriceAmountMicros, wrapper.getPriceCurrencyCode(),
            )
        }

        /**
         * The price of one day of the plan, in micros: the introductory price when [introductory]
         * is set and the plan has one, else the regular price. Null when the plan has no period.
         */
        @JvmStatic
        fun getIntroductoryPricePerUnit(details: SkuDetails, introductory: Boolean): Double? {
            val days = DurationParser.parseDurationDays(-1, details.subscriptionPeriod)
            if (days <= 0) return null
            val micros = details.introductoryPriceAmountMicros
                .takeIf { introductory && it > 0 } ?: details.priceAmountMicros
            return micros.toDouble() / days
        }

        /**
         * The festival offer: its period, the product's price (the regular one struck through when
         * an introductory one applies) and a button that buys it (onPurchase gets its product id).
         * onShow hears of each showing.
         */
        @Composable
        @JvmStatic
        fun HolidayOffersDialog(
            show: Boolean,
            onShow: (FestivalLimitConfig) -> Unit,
            onPurchase: (String) -> Unit,
            onDismiss: () -> Unit,
            config: FestivalLimitConfig,
            product: SkuPackageBean,
        ) {
            if (!show) return
            LaunchedEffect(config) { onShow(config) }
            AppDialog(
                config.timeFromStartToEnd ?: "",
                true,
                stringResource(R.string.upgrade_to_premium),
                stringResource(R.string.cancel),
                onDismiss,
                true,
                true,
                { onPurchase(product.productId) },
            ) {
                product.discountDesc?.let { Text(it) }
                Text(product.firstPeriodPriceWithTime)
                product.originalPriceWithTime?.let {
                    Text(it, style = TextStyle(textDecoration = TextDecoration.LineThrough))
                }
            }
        }
    }
}
