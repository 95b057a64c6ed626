/*
 * Turns the callback-based reward ad load into a suspending call. requestAd puts a one-shot load
 * callback on the shared listener and starts the load on the TPReward. The coroutine then resumes
 * with whatever result the listener passes back, and cancelling it clears the callback.
 */
package ad.reward

import ads.state.AdFormat
import com.tradplus.ads.open.reward.TPReward
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ads.listener.TradPlusAdListener
import logging.Logging
import app.ads.manager.BaseAdManager
import ads.core.AdRequestBase
import kotlin.coroutines.resume

class SuspendingRewardLoader(
    adPlatformImpl: BaseAdManager,
    private val adType: AdFormat,
    private val rewardAd: TPReward,
    private val adListener: TradPlusAdListener
) : AdRequestBase(adPlatformImpl, adType) {

    init {
        Logging.logger {}
    }

    override suspend fun requestAd(placement: String): Any? {
        return suspendCancellableCoroutine { cont ->
            // The listener reports the load result back through this callback
            adListener.loadCallback = { result ->
                if (cont.isActive) {
                    cont.resume(result)
                }
            }
            rewardAd.loadAd()
            cont.invokeOnCancellation {
                adListener.loadCallback = null
            }
        }
    }
}
