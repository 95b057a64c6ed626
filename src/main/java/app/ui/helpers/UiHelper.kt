package app.ui.helpers

import ads.config.DurationParser
import billing.sku.SkuInfo
import billing.sku.SkuPackageBean
import com.blankj.utilcode.util.ActivityUtils
import kotlin.math.roundToInt

/** Turns store products into the price texts the paywall shows. */
object UiHelper {
    private val periodPattern = Regex("P(\\d+)([DWMY])")

    /** Shows the launcher's home screen, leaving this task in the background (the home page's back press). */
    @JvmStatic
    fun goToHomeScreen() = ActivityUtils.startHomeActivity()

    /**
     * Prices of [info] with their periods, such as "$4.99/1M". An introductory price is the first
     * period's price, and its saving on the regular price is the discount.
     */
    fun buildPriceInfo(info: SkuInfo): SkuPackageBean {
        val details = info.details
        val period = periodPattern.matchEntire(details.subscriptionPeriod)
        val cycleTime = period?.groupValues?.get(1)
        val timeUnit = period?.groupValues?.get(2)
        val suffix = if (period != null) "/$cycleTime$timeUnit" else ""
        val intro = info.introductoryPrice.takeIf { it.isNotBlank() && info.introductoryAmountMicros > 0 }
        val discount = if (intro != null && info.priceAmountMicros > 0) {
            ((1 - info.introductoryAmountMicros.toDouble() / info.priceAmountMicros) * 100).roundToInt()
        } else {
            null
        }
        val days = DurationParser.parseDurationDays(-1, details.subscriptionPeriod)
        return SkuPackageBean(
            skuInfo = info,
            productId = info.productId,
            cycleTime = cycleTime,
            timeUnit = timeUnit,
            firstPeriodPrice = intro,
            firstPeriodPriceWithTime = (intro ?: info.priceInfo) + suffix,
            autoRenewPrice = info.priceInfo,
            autoRenewPriceWithTime = info.priceInfo + suffix,
            originalPrice = intro?.let { info.priceInfo },
            originalPriceWithTime = intro?.let { info.priceInfo + suffix },
            monthPriceWithTime = null,
            weekPriceWithTime = null,
            discountInt = discount,
            discountDesc = discount?.let { "-$it%" },
            dayPrice = if (days > 0) "%.2f %s".format(info.priceAmountMicros / 1e6 / days, info.priceCurrencyCode) else null,
            isInApp = details.type == "inapp",
            selected = false,
            freeTrialPeriod = info.freeTrialPeriod.takeIf { it > 0 },
        )
    }
}
