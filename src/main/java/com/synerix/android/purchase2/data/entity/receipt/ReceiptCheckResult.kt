package com.synerix.android.purchase2.data.entity.receipt

/**
 * receiptConfirmed is true when the server answered the check (2xx); data is its parsed body.
 */
data class ReceiptCheckResult(
    val receiptConfirmed: Boolean,
    val data: ReceiptData?,
)
