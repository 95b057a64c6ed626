package com.synerix.android.purchase2.data.entity.product

data class SubscriptionOfferDetailEntity(
    val offerId: String?,
    val basePlanId: String,
    val offerTags: List<String>,
    val pricingPhaseEntites: List<PricingPhaseEntity>
){
    /**
     * The offer's free phase (price 0). ProductDetailEntity reads null as no free-trial phase.
     */
    fun getFreeTrialPricingPhase(): PricingPhaseEntity? =
        pricingPhaseEntites.firstOrNull { it.priceAmountMicros == 0L }
}
