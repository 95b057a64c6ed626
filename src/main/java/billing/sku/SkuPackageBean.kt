/*
 * Describes one product option for display, wrapping its SkuInfo with preformatted price strings,
 * discount data and selection state. It derives which price to show and whether a discount badge
 * applies.
 */
package billing.sku

data class SkuPackageBean(
    val skuInfo : SkuInfo,
    val productId: String,
    val cycleTime : String?,
    val timeUnit : String?,
    val firstPeriodPrice : String?,
    val firstPeriodPriceWithTime : String,
    val autoRenewPrice : String,
    val autoRenewPriceWithTime : String,
    val originalPrice : String?,
    val originalPriceWithTime : String?,
    val monthPriceWithTime : String?,
    val weekPriceWithTime : String?,
    val discountInt : Int?,
    val discountDesc : String?,
    val dayPrice : String?,
    val isInApp : Boolean,
    val selected : Boolean,
    val freeTrialPeriod : Int?,
) {
    /**
     * Falls back to autoRenewPrice when firstPeriodPrice is null, empty or only whitespace.
     */
    val displayPrice = if(firstPeriodPrice.isNullOrBlank()) autoRenewPrice else firstPeriodPrice

    init {
        // Evaluated without using the result.
        firstPeriodPriceWithTime.isBlank()
    }

    /**
     * True for any in-app item, even one with no discount description.
     */
    val showDiscount = discountDesc.isNullOrBlank().not() || isInApp
}
