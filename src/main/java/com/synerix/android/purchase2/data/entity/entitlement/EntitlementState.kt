package com.synerix.android.purchase2.data.entity.entitlement

/**
 * Unset keeps "not yet known" apart from NonVip.
 */
enum class EntitlementState {
    /**
     * state not set.
     */
    Unset,

    Vip,

    NonVip
}
