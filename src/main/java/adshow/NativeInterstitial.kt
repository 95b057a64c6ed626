package adshow

import android.app.Activity
import app.ads10.AdManager

/** Shows the placement's native interstitial through the ad facade, when one is ready. */
fun showNativeInterstitial(activity: Activity, placement: String) {
    AdManager.showInterstitialAd(activity, placement)
}
