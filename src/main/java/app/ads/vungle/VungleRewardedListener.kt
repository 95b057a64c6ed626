package app.ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.vungle.ads.RewardedAd

/**
 * VungleInitializer calls exactly one of the two methods below for each initialize call that takes
 * this callback.
 */
class VungleRewardedListener(
    val adapter: VungleMediationAdapter,
    val context: Context,
    val placementId: String) : app.ads.vungle.FetchAllIdsCont
{
    override fun onInitializeSuccess()
    {
        // The listener and user ID are set before load(null), so they are in place when loading
        // starts.
        VungleMediationAdapter.f(adapter, RewardedAd(context,
                                                     placementId,
                                                     VungleMediationAdapter.a(adapter)))

        // Set up Vungle Rewarded to send events to the Google Mobile Ads SDK.
        VungleMediationAdapter.c(adapter).adListener = adapter

        // Set the ID of the user to be rewarded.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) VungleMediationAdapter.c(adapter).setUserId(
            VungleMediationAdapter.d(adapter))

        // Load an ad.
        VungleMediationAdapter.c(adapter).load(null)
    }

    override fun onAdLoadFailed(error: com.google.android.gms.ads.AdError)
    {
        // An init failure is logged as a warning before it is reported.
        Log.w(VungleMediationAdapter.TAG,
              error.toString())
        VungleMediationAdapter.b(adapter).onFailure(error)
    }
}
