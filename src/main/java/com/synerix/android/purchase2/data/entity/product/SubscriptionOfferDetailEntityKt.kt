/*
 * Copies a subscription offer's ids and tags and maps its pricing phases, keeping their order,
 * since the free-trial lookup takes the first zero-priced one.
 */
@file:JvmName("SubscriptionOfferDetailEntityKt")

package com.synerix.android.purchase2.data.entity.product

import com.android.billingclient.api.ProductDetails

internal fun ProductDetails.SubscriptionOfferDetails.asEntity(): SubscriptionOfferDetailEntity {
    return SubscriptionOfferDetailEntity(
        offerId = this.offerId,
        basePlanId = this.basePlanId,
        offerTags = this.offerTags,
        pricingPhaseEntites = this.pricingPhases.pricingPhaseList.map { it.asEntity() }
    )
}
