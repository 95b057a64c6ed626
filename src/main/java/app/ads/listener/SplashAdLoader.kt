/*
 * Loads a TradPlus splash as a suspending request. The placement's config is applied if one
 * exists, and then the coroutine suspends until the shared listener's callback resumes it.
 */
package app.ads.listener

import ad.impl.CancelHandler
import ads.core.AdRequestBase
import ads.state.AdFormat
import app.ads.manager.BaseAdManager
import app.config.ProviderFactory
import app.core.utils.AppHelpers
import app.download.ui2.AdLoadCallback
import app.core4.TradPlusAdapter
import com.tradplus.ads.open.splash.TPSplash
import kotlinx.coroutines.suspendCancellableCoroutine

class SplashAdLoader(
    adPlatformImpl: BaseAdManager,
    private val adType: AdFormat,
    private val splashAd: TPSplash,
    private val adListener: TradPlusAdListener
) : AdRequestBase(
    adPlatformImpl = adPlatformImpl,
    adType = adType
) {
    init {
        AppHelpers.unsafeLazy(ProviderFactory(23))
    }

    override suspend fun requestAd(placement: String): Any? {
        // A config exists only when primary is a TradPlusAdapter holding a string for this
        // placement; if it is empty or missing, the splash keeps its current config.
        val config = (primary as? TradPlusAdapter)?.entries2?.get(placement) as String?
        if (!config.isNullOrEmpty()) {
            splashAd.setDefaultConfig(config)
        }
        return suspendCancellableCoroutine { continuation ->
            adListener.callback = AdLoadCallback(this@SplashAdLoader, continuation, placement, 28)
            splashAd.loadAd(null)
            continuation.invokeOnCancellation(CancelHandler(this@SplashAdLoader, 7))
        }
    }
}
