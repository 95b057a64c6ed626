package com.synerix.android.purchase2.analytics

import com.android.billingclient.api.Purchase
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean

/**
 * Reported when a Play purchase has no valid entitlement behind it; entitlement is the stored one
 * of the same order, if any.
 */
class PurchaseLostEntitlementException(
    val purchase: Purchase,
    val entitlement: EntitlementsBean?,
) : Exception("Purchase(${purchase.orderId}, ${purchase.products}) lost entitlement: $entitlement")
