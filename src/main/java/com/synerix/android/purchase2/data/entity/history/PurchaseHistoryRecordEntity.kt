/*
 * Record of one purchase by a user. @Keep stops code shrinking from removing or renaming it.
 */
package com.synerix.android.purchase2.data.entity.history

import androidx.annotation.Keep

@Keep
data class PurchaseHistoryRecordEntity(
    val purchaseToken: String,
    val userId: String,
    val purchaseTime: Long,
    val productId: String,
)
