/*
 * Once initialization succeeds, creates a rewarded ad, stores it in the loader and makes the
 * loader its listener. It then loads the ad with the bid markup. On initialization failure the
 * error is logged and passed to the loader's callback, and no ad is created.
 */
package ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.ads.vungle.InitializationListener
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.AdConfig
import com.vungle.ads.RewardedAd

internal class RewardedAdInitListener(
    private val adLoader: RewardedAdAdapter,
    private val context: Context,
    private val placementId: String,
    private val adConfig: AdConfig,
    private val userId: String,
    private val adMarkup: String
) : InitializationListener {
    override fun onInitializeSuccess() {
        val rewardedAd = RewardedAd(context, placementId, adConfig).also {
            adLoader.rewardedAd = it
            it.setAdListener(adLoader)
            // The user ID is set only when it is not empty; otherwise the ad is left without one.
            if (!TextUtils.isEmpty(userId)) {
                it.setUserId(userId)
            }
        }

        // Loading happens last, after the listener and user ID are set, so load results go to the
        // loader with its settings already in place.
        rewardedAd.load(adMarkup)
    }

    override fun onFailure(error: AdError) {
        Log.w(VungleMediationAdapter.TAG, error.toString())
        adLoader.callback.onFailure(error)
    }
}
