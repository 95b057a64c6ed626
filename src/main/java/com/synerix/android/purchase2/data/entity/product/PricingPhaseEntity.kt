/*
 * One pricing phase of an offer, with its period, cycle count, recurrence mode and price.
 */
package com.synerix.android.purchase2.data.entity.product

data class PricingPhaseEntity(
    val priceAmountMicros: Long,
    val billingCycleCount: Int,
    val priceCurrencyCode: String,
    val billingPeriod: String,
    val formattedPrice: String,
    val recurrenceMode: Int,
)
