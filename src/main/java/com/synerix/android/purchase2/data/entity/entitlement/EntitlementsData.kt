package com.synerix.android.purchase2.data.entity.entitlement

import androidx.annotation.Keep

/**
 * The receipt server's answer to GET /entitlements for one user id.
 */
@Keep
data class EntitlementsData(
    val entitlements: List<EntitlementsBean>?,
)
