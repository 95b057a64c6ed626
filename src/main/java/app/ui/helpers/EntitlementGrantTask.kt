/*
 * Grants a local "premium" entitlement that lasts the given number of milliseconds.
 */
package app.ui.helpers

import kotlin.time.Duration.Companion.milliseconds

suspend fun grantEntitlement(time: Long) {
    val ent = VipManager.manager.entitlementManager
    ent.giveLocalEntitlement("premium", "free-order", "free-product", time.milliseconds, true)
}
