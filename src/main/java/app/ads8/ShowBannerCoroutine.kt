package app.ads8

import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdState
import android.os.SystemClock
import app.ads.manager.AdRequest2
import app.ui.adapter.TypedHolder
import flow.ConfigFactory
import kotlinx.coroutines.flow.FlowCollector
import flow.MutableReceiver

class ShowBannerCoroutine(
    val ad: BannerAd, val callback: TypedHolder?, val flag: Boolean
) {
 suspend fun run() {
        // The wait on readyFlow is skipped entirely when there is no repository.
        OpenAdManager.adRepository?.let {
            ConfigFactory.awaitFirst(
                FlowCollector(it.readyFlow, AdRequest2(2, null), 2)
            )
        }
        ad.stateFlow?.let {
            (it as MutableReceiver).updateState(null, AdState.loading)
        }
        // onAdLoaded subtracts this to report load time; elapsedRealtime is unaffected by
        // wall-clock changes.
        ad.loadStartTime = SystemClock.elapsedRealtime()
        BannerAd.getAdReporter()?.onAdLoadStart(BannerAd.getNetworkName(), AdFormat.Banner, ad.placementId)
        ad.attachCallback(callback)
    }
}
