/*
 * Loads a TradPlus interstitial inside a suspending call. requestAd looks up an ad unit id for the
 * request id on the TradPlusAdapter and configures the TPInterstitial with it. It then gives the
 * listener a callback built from this loader and the continuation, starts the load and registers a
 * cancellation handler. The continuation is resumed through that callback, not in this method.
 */
package ads.interstitial

import ad.impl.CancelHandler
import ads.core.AdRequestBase
import ads.state.AdFormat
import app.ads.listener.TradPlusAdListener
import app.ads.manager.BaseAdManager
import app.core.utils.AppHelpers
import app.core4.TradPlusAdapter
import app.window.AppDependencyFactory
import com.tradplus.ads.open.interstitial.TPInterstitial
import app.core2.AdIntegrationBuilder4
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Ad loader for interstitial (full-screen) ads through the TradPlus SDK.
 */
class InterstitialLoader(adPlatformImpl: BaseAdManager, private val adType: AdFormat, private val interstitialAd: TPInterstitial, private val adListener: TradPlusAdListener) : AdRequestBase(adPlatformImpl, adType) {
    init {
        // The lazy holder is created but not kept.
        AppHelpers.unsafeLazy(AppDependencyFactory(12))
    }

    override suspend fun requestAd(requestId: String?): Any = suspendCancellableCoroutine { cont ->
        val tradPlusManager = primary as? TradPlusAdapter
        val adUnitId = tradPlusManager?.entries2?.get(requestId)
        // A null or empty id leaves the interstitial's existing configuration unchanged.
        if (!adUnitId.isNullOrEmpty()) interstitialAd.setDefaultConfig(adUnitId)

        // Wire the listener callback.
        adListener.callback = AdIntegrationBuilder4(this, cont, requestId, 11)

        interstitialAd.loadAd()
        cont.invokeOnCancellation(CancelHandler(this, 8))
    }
}
