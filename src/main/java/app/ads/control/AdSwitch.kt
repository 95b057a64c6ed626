package app.ads.control

import app.ads10.AdManager
import app.ads3.AdNetwork

/** The ad switch: ads are off when the ad platform resolved to None. */
object AdSwitch {
    fun isDisabled(): Boolean = AdManager.getActivePlatform() == AdNetwork.None
}
