/*
 * Bundles billing-library purchases, stored entitlements and purchase history records into one
 * read-only value, so that all three lists travel together and compare by content.
 */
package com.synerix.android.purchase2.analytics

import androidx.annotation.Keep
import com.android.billingclient.api.Purchase
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.history.PurchaseHistoryRecordEntity

@Keep
data class PurchaseStateSnapshot(
    val purchases: List<Purchase>,
    val entitlements: List<EntitlementsBean>,
    val historyRecords: List<PurchaseHistoryRecordEntity>,
)
