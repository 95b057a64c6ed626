package app.adremoval

import app.ui.helpers.VipManager

/**
 * Whether ads were bought away: a valid ad-free entitlement is stored.
 */
object AdRemoval {
    @JvmStatic
    fun isPurchased(): Boolean =
        VipManager.manager.premiumData.value?.adFreeEntitlement?.isValid() == true
}
