/*
 * Starts a banner load. It waits until the repository reports ready, marks the ad's flow loading
 * and stamps loadStartTime for onAdLoaded's timing. It then reports the load start and hands the
 * callback to attachCallback.
 */
package app.ads8

import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdState
import android.os.SystemClock
import app.ui.adapter.TypedHolder
import kotlinx.coroutines.flow.first

class ShowBannerCoroutine(
    val ad: BannerAd, val callback: TypedHolder?, val flag: Boolean
) {
 suspend fun run() {
        OpenAdManager.adRepository?.let {
            it.isReady.first { ready -> ready }
        }
        ad.stateFlow?.let {
            it.value = AdState.loading
        }
        ad.loadStartTime = SystemClock.elapsedRealtime()
        BannerAd.getAdReporter()?.onAdLoadStart(BannerAd.getNetworkName(), AdFormat.Banner, ad.placementId)
        ad.attachCallback(callback)
    }
}
