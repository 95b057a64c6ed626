/*
 * Converts a Play Billing ProductDetails into a ProductDetailEntity, mapping each subscription
 * offer and the optional one-time offer.
 */
@file:JvmName("ProductDetailEntityKt")

package com.synerix.android.purchase2.data.entity.product

import com.android.billingclient.api.ProductDetails

internal fun ProductDetails.asEntity(): ProductDetailEntity {
    val firstOffer = this.oneTimePurchaseOfferDetails

    val subscriptionOfferDetails = this.subscriptionOfferDetails
    // A null offer list becomes empty, so free-trial lookups return null.
    val subscriptionOfferDetailEntity =
        subscriptionOfferDetails?.map { it.asEntity() } ?: emptyList()

    return ProductDetailEntity(
        this.productId,
        this.productType,
        subscriptionOfferDetailEntity,
        firstOffer?.asEntity()
    )
}
