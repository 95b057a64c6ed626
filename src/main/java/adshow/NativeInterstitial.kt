package adshow

import android.app.Activity
import android.content.Intent
import app.ads10.AdManager
import com.synerix.android.downloader.scaffold.common.advert.ui.NativeIntAdImplActivity

/**
 * Shows the placement's native interstitial when one is ready: the ad facade hands its native ad
 * on, and the native-interstitial screen shows it with a five-second countdown (the extras of
 * AdEventNotifier.launchNativeIntAd, which sits in an SDK class left out of the build).
 */
fun showNativeInterstitial(activity: Activity, placement: String) {
    if (!AdManager.showInterstitialAd(activity, placement)) return
    activity.startActivity(
        Intent(activity, NativeIntAdImplActivity::class.java)
            .putExtra("native_int_ad_placement", placement)
            .putExtra("native_int_timing_count", 5)
            .putExtra("native_int_can_close", true)
            .putExtra("native_int_auto_close", true)
    )
}
