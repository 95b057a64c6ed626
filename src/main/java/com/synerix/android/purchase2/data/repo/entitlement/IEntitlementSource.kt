package com.synerix.android.purchase2.data.repo.entitlement

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsData

/**
 * Where a user's entitlements are queried from; null means the source has none for the user.
 */
interface IEntitlementSource {
    suspend fun queryEntitlements(userId: String): EntitlementsData?
}
