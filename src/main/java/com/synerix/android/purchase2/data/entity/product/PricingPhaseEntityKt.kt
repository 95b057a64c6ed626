/*
 * Maps a billing library PricingPhase to PricingPhaseEntity by copying all six fields by name.
 * @file:JvmName sets the Java class name that holds the extension.
 */
@file:JvmName("PricingPhaseEntityKt")

package com.synerix.android.purchase2.data.entity.product

import com.android.billingclient.api.ProductDetails

fun ProductDetails.PricingPhase.asEntity(): PricingPhaseEntity {
    return PricingPhaseEntity(
        priceAmountMicros = priceAmountMicros,
        billingCycleCount = billingCycleCount,
        priceCurrencyCode = priceCurrencyCode,
        billingPeriod = billingPeriod,
        formattedPrice = formattedPrice,
        recurrenceMode = recurrenceMode
    )
}
