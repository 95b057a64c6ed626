package app.vip

/**
 * Told the VIP state each time the entitlements change.
 */
fun interface VipListener {
    fun callback(isVip: Boolean)
}
