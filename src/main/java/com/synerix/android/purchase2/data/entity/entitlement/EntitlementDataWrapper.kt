/*
 * Groups a user's entitlements with optional product details and derives, at construction time,
 * the premium and ad-free entitlements with the furthest expiry. Every derived value is computed
 * once from the constructor lists, so the results do not change even as expiry times pass.
 * Properties are set up in declaration order, and hasEntitlement reads longestEntitlement and
 * adFreeEntitlement, so it must stay declared after them. findTopLevelEntitlement combines the two
 * picks into one answer.
 */
package com.synerix.android.purchase2.data.entity.entitlement

import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper

data class EntitlementDataWrapper(
    val entitlements: List<EntitlementsBean>,
    val productDetails: List<SkuDetailsWrapper>? = null
) {

    /**
     * When two entitlements share a product identifier, associateBy keeps the later one in the
     * list.
     */
    private val entitlementProductMap: Map<String, EntitlementsBean> =
        entitlements.associateBy { it.productIdentifier ?: "" }

    /**
     * Keeps the order of entitlements. The detail is the first SkuDetailsWrapper whose sku
     * matches, and it is null when productDetails is null or nothing matches.
     */
    val entitlementsWithProductDetails: List<EntitlementWithProductDetail> = entitlements.map { ent ->
        val pd = productDetails?.firstOrNull { it.sku == ent.productIdentifier }
        EntitlementWithProductDetail(ent, pd)
    }

    /**
     * Return the entitlement with the longest active time from premium list.
     */
    val longestEntitlement: EntitlementsBean? = run {
        // maxByOrNull over sortWeightByExpireTime ranks a lifetime entitlement (weight
        // Long.MAX_VALUE) above any dated one and an expired one (Long.MIN_VALUE) below all
        // others. Example: expiries 0, 2000 and a past date give the lifetime entry.
        findLongestPremiumEntitlement(entitlements)
    }

    val adFreeEntitlement: EntitlementsBean? = run {
        findLongestAdFreeEntitlement(entitlements)
    }

    private val hasEntitlement: Boolean = longestEntitlement != null || adFreeEntitlement != null

    private val validEntitlements = run {
        entitlements.filter { it.isValid() }
    }

    /**
     * False when there is no premium entitlement at all, so an empty list does not count as all
     * expired.
     */
    val isAllExpired: Boolean = run {
        val premiumEnt = entitlements.filter { it.isPremium() }
        premiumEnt.isNotEmpty() && premiumEnt.none { it.isValid() }
    }

    val debugMessage: String
        get() = buildString {
            append("longest:")
            append(longestEntitlement?.productIdentifier)
            append(" [ad-free:")
            append(adFreeEntitlement?.productIdentifier)
            append("] ")
            append("list: [")
            entitlements.forEachIndexed { index, entitlement ->
                append("Entitlement(")
                append(index)
                append(") ")
                append(entitlement.productIdentifier)
                append("[")
                append(entitlement)
                append("]")
                if (index != entitlements.size - 1) {
                    append(", ")
                }
            }
            append("]")
        }

    /**
     * If only one of the two picks exists, that one is returned. If both exist, a lifetime pick
     * wins, premium first. Otherwise the premium pick is returned when isValid() holds, which
     * includes the grace window, and the ad-free pick is the fallback even if it is also no longer
     * valid.
     */
    fun findTopLevelEntitlement(): EntitlementsBean? {
        return if (hasEntitlement) {
            // Prefer a lifetime entitlement, then a valid premium one, else the ad-free one.
            if (longestEntitlement == null) {
                adFreeEntitlement
            } else if (adFreeEntitlement == null) {
                longestEntitlement
            } else if (longestEntitlement.isLifetime()) {
                longestEntitlement
            } else if (adFreeEntitlement.isLifetime()) {
                adFreeEntitlement
            } else {// check the longest premium entitlement first.
                if (longestEntitlement.isValid()) {
                    longestEntitlement
                } else {
                    adFreeEntitlement
                }
            }
        } else {
            null
        }
    }

    fun hasEntitlement() = hasEntitlement

    private fun findLongestAdFreeEntitlement(entitlements: List<EntitlementsBean>): EntitlementsBean? {
        return entitlements
            .filter { it.isAdFree() }
            .maxByOrNull { it.sortWeightByExpireTime }
    }

    /**
     * Of entries equal in weight, maxByOrNull returns the first one in the list.
     */
    private fun findLongestPremiumEntitlement(entitlements: List<EntitlementsBean>): EntitlementsBean? {
        return entitlements
            .filter { it.isPremium() }
            .maxByOrNull { it.sortWeightByExpireTime }
    }

    /**
     * Exact lookup in entitlementProductMap; returns null when no entitlement has that product
     * identifier.
     */
    fun findEntitlementOfProduct(productId: String): EntitlementsBean? {
        return entitlementProductMap[productId]
    }

    fun hasAccountHoldPremium(): Boolean {
        // Checks only entitlements that were valid when this object was built, and needs payment
        // state 0 on a premium entitlement with a positive expiry.
        return validEntitlements.any { it.isPremium() && it.isAccountHold() }
    }
}
