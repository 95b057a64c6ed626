/*
 * Grants a local entitlement. It reads the row stored under the order id and builds a fresh row
 * that runs from now for the given duration. It then saves either that row or an extended copy of
 * the old one through insert, which replaces the stored row.
 */
@file:JvmName("EntitlementDaoKt")

package com.synerix.android.purchase2.data.db.dao

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import kotlin.time.Duration

/**
 * Inserts a local entitlement for the order, or extends the existing unexpired one when extendIfExists is set.
 */
fun EntitlementDao.addOrAppendLocalEntitlement(
    entitlementId: String = "premium",
    orderId: String = "free-order",
    productId: String = "free-product",
    duration: Duration,
    userId: String,
    extendIfExists: Boolean,
) {
    val old = getByOriginOrderId(orderId)
    val nowMills = System.currentTimeMillis()
    // Example: a 7-day duration gives nowMills + 604,800,000.
    val expiryMills = nowMills + duration.inWholeMilliseconds
    val entitlement = EntitlementsBean(
        entitlementId = entitlementId,
        productIdentifier = productId,
        expiresDateMs = expiryMills,
        purchaseDateMs = nowMills,
        originalTransactionId = orderId,
        transactionId = orderId,
        userId = userId
    )
    // A fresh row is written when nothing is stored, when the stored row is expired, or when
    // extending is off.
    if (old == null || old.isExpired() || !extendIfExists) {
        insert(entitlement)
    } else {
        insert(old.extendDuration(duration))
    }
}
