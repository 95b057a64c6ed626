/*
 * One-time offer price as micros, a currency code and display text.
 */
package com.synerix.android.purchase2.data.entity.product

data class OneTimePurchaseOfferDetailEntity(
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val formattedPrice: String
)
