package com.synerix.android.purchase2.data.entity.product

import np.dcc.protect.EntryPoint

data class SubscriptionOfferDetailEntity(
    val offerId: String?,
    val basePlanId: String,
    val offerTags: List<String>,
    val pricingPhaseEntites: List<PricingPhaseEntity>
){
    /**
     * Implemented natively. ProductDetailEntity reads null as no free-trial phase.
     */
    external fun getFreeTrialPricingPhase(): PricingPhaseEntity?

    companion object {
        init {
            EntryPoint.stub(17)
        }
    }
}
