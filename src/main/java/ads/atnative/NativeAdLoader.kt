/*
 * Requests a native ad as a suspending call: the coroutine waits until the listener resumes it
 * with the result. The listener is attached before the request starts, and a cancellation handler
 * is registered so that cancelling the caller reaches this loader.
 */
package ads.atnative

import ad.impl.CancelHandler
import ads.core.AdRequestBase
import ads.state.AdFormat
import app.ads.manager.BaseAdManager
import app.download.ui2.AdLoadCallback
import com.brilano.sdk.nativead.api.ATNative
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeAdLoader(
    adPlatformImpl: BaseAdManager,
    val adType: AdFormat,
    val atNative: ATNative
) : AdRequestBase(adPlatformImpl, adType) {
    override suspend fun requestAd(placement: String): Any? {
        return suspendCancellableCoroutine { callback ->
            val adLoadCallback = AdLoadCallback(callback, this, placement, 24)
            // The listener must be in place before makeAdRequest, so that a result reported right
            // away is not lost.
            atNative.setAdListener(adLoadCallback)
            atNative.makeAdRequest()
            callback.invokeOnCancellation(CancelHandler(this, 5))
        }
    }
}
