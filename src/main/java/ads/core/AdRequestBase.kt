/*
 * Runs an ad request with retries. loadAd2 calls the subclass's requestAd over and over until it
 * returns an instance, the attempts run out, or the coroutine stops being active. It reports load
 * start, success and the final failure to the manager's event tracker. Subclasses supply only
 * requestAd; the manager and AdFormat come in through either constructor.
 */
package ads.core

import android.content.Context
import android.os.SystemClock
import app.ads.manager.BaseAdManager
import ads.state.AdFormat
import ads.state.AdInstance
import com.synerix.android.basead3.exception.AdLoadFailException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/**
 * primary and extra hold the manager and the AdFormat; loadAd2 casts them and throws
 * ClassCastException otherwise. (Members of merged library classes: AdRequestBaseMerged.kt.)
 */
abstract class AdRequestBase {
    var primary: Any? = null
    var extra: Any? = null

    constructor(adPlatformImpl: BaseAdManager, adType: AdFormat) {
        this.primary = adPlatformImpl
        this.extra = adType
    }

    constructor(primary: Any?, extra: Any?) {
        this.primary = primary
        this.extra = extra
    }

    /**
     * Returns the first non-null instance. It returns null when maxRetries is zero or less, when
     * the coroutine is no longer active, or when every attempt yields null or throws something
     * other than AdLoadFailException. onFailure fires only when the final attempt throws
     * AdLoadFailException, which is then rethrown.
     */
    suspend fun loadAd2(context: Context?, placementId: String, maxRetries: Int, isPreCache: Boolean, onSuccess: (AdInstance) -> Unit, onFailure: (AdLoadFailException) -> Unit): AdInstance? {
        val adManager = this.primary as BaseAdManager
        val adType = this.extra as AdFormat
        var failedAttempts = 0
        var elapsedTime = 0L
        var startTime = 0L

        while (failedAttempts < maxRetries && coroutineContext.isActive) {
            // Pre-cache loads skip the readiness wait, so they can start before isReady has
            // emitted true.
            if (!isPreCache) {
                // Wait until the platform reports it is ready
                adManager.isReady.first { it }
            }

            startTime = SystemClock.elapsedRealtime()
            adManager.getAdEventTracker().onAdLoadStart(adManager.getAdPlatform().name, adType, placementId)

            var exception: Throwable? = null
            // Every Throwable from requestAd is caught here, so a failing attempt is counted and
            // retried instead of ending the loop.
            val result = try {
                requestAd(placementId)
            } catch (e: Throwable) {
                exception = e
                null
            }

            // With maxRetries 3, only the attempt where failedAttempts is 2 can reach this branch.
            // Failures on attempts 0 and 1 are only counted and retried.
            if (failedAttempts == maxRetries - 1 && exception is AdLoadFailException) {
                onFailure(exception)
                adManager.getAdEventTracker().onAdLoadFailed(adManager.getAdPlatform().name, adType, placementId, exception)
                throw exception
            }

            // The time covers only the successful attempt, not the readiness waits or the failed
            // attempts before it.
            elapsedTime = SystemClock.elapsedRealtime() - startTime
            val isRetry = failedAttempts > 0
            if (result != null) {
                // onSuccess runs before the tracker's loaded event, so the caller receives the
                // instance first.
                onSuccess(result)
                // Extract instance properties
                val instanceName = result.getView().name
                val id = result.getInteractionListener()
                val declaration = result.getListener()
                adManager.getAdEventTracker().onAdLoaded(adManager.getAdPlatform().name, adType, placementId, instanceName, id, declaration, elapsedTime, isRetry)
                return result
            }

            // A null result and a caught exception on a non-final attempt both count as one
            // failure.
            failedAttempts++
        }
        return null
    }

    abstract suspend fun requestAd(placementId: String?): AdInstance?
}
