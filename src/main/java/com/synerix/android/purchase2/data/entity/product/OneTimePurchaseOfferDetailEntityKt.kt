/*
 * Copies a billing library one-time offer's price fields into the app's own entity by name.
 * @file:JvmName sets the Java class name that holds this extension.
 */
@file:JvmName("OneTimePurchaseOfferDetailEntityKt")

package com.synerix.android.purchase2.data.entity.product

import com.android.billingclient.api.ProductDetails

fun ProductDetails.OneTimePurchaseOfferDetails.asEntity(): OneTimePurchaseOfferDetailEntity {
    return OneTimePurchaseOfferDetailEntity(
        priceAmountMicros = priceAmountMicros,
        priceCurrencyCode = priceCurrencyCode,
        formattedPrice = formattedPrice
    )
}
