package com.synerix.android.purchase2.data.entity.entitlement

import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper

/**
 * An entitlement paired with the product it was bought as; productDetail is null when no loaded
 * product has the entitlement's productIdentifier.
 */
data class EntitlementWithProductDetail(
    val entitlementsBean: EntitlementsBean,
    val productDetail: SkuDetailsWrapper?,
)
