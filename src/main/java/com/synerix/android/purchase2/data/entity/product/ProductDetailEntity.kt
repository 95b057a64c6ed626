/*
 * Holds a product's offers and finds its free trial: the zero-priced phase from the first
 * subscription offer having one, or null.
 */
package com.synerix.android.purchase2.data.entity.product

data class ProductDetailEntity(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetailEntity: List<SubscriptionOfferDetailEntity>,
    val oneTimePurchaseOfferDetailEntity: OneTimePurchaseOfferDetailEntity?
) {
    val freeTrialPricingPhase: PricingPhaseEntity? get() = subscriptionOfferDetailEntity.firstOrNull { it.getFreeTrialPricingPhase() != null }?.getFreeTrialPricingPhase()
}
