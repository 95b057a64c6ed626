package ad.impl

import ads.CachedAd
import ads.core.AdRequestBase
import ads.error.AdErrorInfo
import ads.fullscreen.AdImpl
import ads.state.AdFormat
import ads.state.AdInstance
import app.ads.manager.BaseAdManager
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.basead3.exception.AdLoadFailException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AdLoader(
    platformImpl: BaseAdManager,
    val adType: AdFormat,
    val variant: Int
) : AdRequestBase(platformImpl, adType) {

    /**
     * Variant 2, the app-open request, keeps an ad for 4 hours (14,400,000 ms). Every other
     * variant keeps it for 1 hour (3,600,000 ms).
     */
    val timeoutMillis =
        if (variant == 2) 4 * 60 * 60 * 1000L
        else 60 * 60 * 1000L

    /**
     * Suspends until the SDK's load answers. Variant 1 (rewarded) gives a CachedAd; 0
     * (interstitial) and any other value (app-open) give a FullScreenAd. Either keeps the ad for
     * timeoutMillis; no fill resumes with AdLoadFailException.
     */
    override suspend fun requestAd(placementId: String?): AdInstance? =
        suspendCancellableCoroutine { cont ->
            val placement = placementId.orEmpty()
            val platform = primary as BaseAdManager
            AdImpl.load(AppContextHolder.appContext, placement, object : AdImpl.LoadCallback {
                override fun onAdLoaded(ad: AdImpl) {
                    val loadTime = System.currentTimeMillis()
                    cont.resume(
                        if (variant == 1) CachedAd(adType, placement, platform, ad, loadTime, timeoutMillis)
                        else FullScreenAd(adType, placement, platform, ad, loadTime, timeoutMillis)
                    )
                }

                override fun onAdFailedToLoad(code: Int, message: String) {
                    cont.resumeWithException(AdLoadFailException(AdErrorInfo(code, message), placement))
                }
            })
            // The empty handler registers no cleanup, so a load already started keeps running
            // after cancellation.
            cont.invokeOnCancellation { }
        }
}
