package com.synerix.android.purchase2.data.entity.receipt

import androidx.annotation.Keep
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean

/**
 * The receipt server's answer to POST /receipts: whether the receipt is valid and the user's
 * entitlements after it.
 */
@Keep
data class ReceiptData(
    val is_valid: Boolean?,
    val entitlements: List<EntitlementsBean>?,
)
