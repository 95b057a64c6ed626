/*
 * Fans each AdEventListener callback out to a list of listeners, calling every one in list order
 * with the arguments unchanged. No callback filters, reorders or catches anything, so a listener
 * that throws stops the event from reaching those after it, and the exception reaches the caller.
 * Each override is final and the class is not open, so it cannot be subclassed, and the list is
 * the only way to change what happens on an event. With an empty list every event is dropped.
 */
package ads.listener

import adinfo.AdEarnedReward
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.state.AdFormat
import com.synerix.android.basead3.exception.AdLoadFailException
import com.synerix.android.basead3.exception.AdShowFailException

/**
 * The list is held by reference, not copied, so listeners the holder adds or removes apply to the
 * next event. Changing the list from inside a callback while forEach runs makes the ArrayList
 * iterator throw ConcurrentModificationException.
 */
class MultiAdListener(
    val listeners: ArrayList<AdEventListener>
) : AdEventListener {
    final override fun onShowFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        error: AdShowFailException?
    ) {
        // For listeners A then B, A.onShowFailed returns before B.onShowFailed is called; a null
        // error is forwarded as null.
        listeners.forEach {
            it.onShowFailed(platform, adType, adUnitId, placement, adSource, error)
        }
    }

    final override fun onLoadFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        error: AdLoadFailException?
    ) {
        listeners.forEach {
            it.onLoadFailed(platform, adType, adUnitId, error)
        }
    }

    /**
     * A null adUnitId is passed through as null, and rewards are not deduplicated, so a listener
     * present twice in the list gets the reward twice.
     */
    final override fun onEarnedReward(
        platform: String,
        adType: AdFormat,
        adUnitId: String?,
        placement: String,
        adSource: String,
        adEarnedReward: AdEarnedReward
    ) {
        listeners.forEach {
            it.onEarnedReward(platform, adType, adUnitId, placement, adSource, adEarnedReward)
        }
    }

    final override fun onAdThirdInfo(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadInfo: AdThirdInfo?
    ) {
        listeners.forEach {
            it.onAdThirdInfo(platform, adType, adUnitId, placement, adSource, loadInfo)
        }
    }

    /**
     * onAdShowed takes no arguments and passes none, unlike onAdShowAttempt and onAdDisplayed
     * further down.
     */
    final override fun onAdShowed() {
        listeners.forEach { it.onAdShowed() }
    }

    /**
     * timestamp and isAdBlocked are forwarded exactly as given.
     */
    final override fun onPaid(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        adSource: String,
        valueInfo: AdValueInfo?,
        showInfo: AdThirdInfo?,
        timestamp: Long,
        isAdBlocked: Boolean
    ) {
        listeners.forEach {
            it.onPaid(
                platform,
                adType,
                adUnitId,
                adSource,
                valueInfo,
                showInfo,
                timestamp,
                isAdBlocked
            )
        }
    }

    /**
     * Both adUnitId and placement may be null and are passed on as null.
     */
    final override fun onPlacementRequested(
        platform: String,
        adType: AdFormat,
        adUnitId: String?,
        placement: String?,
        adSource: String
    ) {
        listeners.forEach {
            it.onPlacementRequested(platform, adType, adUnitId, placement, adSource)
        }
    }

    /**
     * duration is forwarded unchanged to each listener's onPlatformReady.
     */
    final override fun onPlatformReady(platform: String, duration: Long) {
        listeners.forEach {
            it.onPlatformReady(platform, duration)
        }
    }

    /**
     * onReset leaves the list itself unchanged, so listeners stay registered after a reset.
     */
    final override fun onReset() {
        listeners.forEach { it.onReset() }
    }

    final override fun onAdRequested(
        platform: String,
        adType: AdFormat,
        adUnitId: String
    ) {
        listeners.forEach {
            it.onAdRequested(platform, adType, adUnitId)
        }
    }

    /**
     * This onAdLoaded carries placement and loadTime, and the overload further down carries cost
     * and fromCache; each forwards only to the same overload on the listeners.
     */
    final override fun onAdLoaded(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadTime: Long,
        loadInfo: AdThirdInfo?
    ) {
        listeners.forEach {
            it.onAdLoaded(
                platform,
                adType,
                adUnitId,
                placement,
                adSource,
                loadTime,
                loadInfo
            )
        }
    }

    final override fun onAdRevenue(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        valueInfo: AdValueInfo?,
        showInfo: AdThirdInfo?
    ) {
        listeners.forEach {
            it.onAdRevenue(
                platform,
                adType,
                adUnitId,
                placement,
                adSource,
                valueInfo,
                showInfo
            )
        }
    }

    /**
     * A CacheClearingListener in the list starts its reloads here, in its turn among the others.
     */
    final override fun onAdReload(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadInfo: AdThirdInfo?
    ) {
        listeners.forEach {
            it.onAdReload(platform, adType, adUnitId, placement, adSource, loadInfo)
        }
    }

    /**
     * The expression-bodied overrides below return the Unit from forEach, the same as the
     * block-bodied ones above.
     */
    final override fun onAdCheckStart() = listeners.forEach { it.onAdCheckStart() }

    final override fun onAdNotShown() = listeners.forEach { it.onAdNotShown() }

    final override fun onAdLoadStart(platform: String, adType: AdFormat, adUnitId: String) =
        listeners.forEach { it.onAdLoadStart(platform, adType, adUnitId) }

    /**
     * This overload differs from the onAdLoaded above by its parameters; cost and fromCache go
     * unchanged to each listener's matching overload.
     */
    final override fun onAdLoaded(platform: String, adType: AdFormat, adUnitId: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?, cost: Long, fromCache: Boolean) =
        listeners.forEach { it.onAdLoaded(platform, adType, adUnitId, adSource, adValueInfo, thirdInfo, cost, fromCache) }

    final override fun onAdLoadFailed(platform: String, adType: AdFormat, adUnitId: String, exception: AdLoadFailException?) =
        listeners.forEach { it.onAdLoadFailed(platform, adType, adUnitId, exception) }

    final override fun onAdRequest(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?) =
        listeners.forEach { it.onAdRequest(platform, adType, adUnitId, placement, adSource, adValueInfo, thirdInfo) }

    final override fun onAdShowAttempt(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) =
        listeners.forEach { it.onAdShowAttempt(platform, adType, adUnitId, placement, adSource, thirdInfo) }

    final override fun onAdDisplayed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) =
        listeners.forEach { it.onAdDisplayed(platform, adType, adUnitId, placement, adSource, duration, thirdInfo) }

    final override fun onAdImpression(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) =
        listeners.forEach { it.onAdImpression(platform, adType, adUnitId, placement, adSource, thirdInfo) }

    final override fun onAdClicked(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) =
        listeners.forEach { it.onAdClicked(platform, adType, adUnitId, placement, adSource, thirdInfo) }

    final override fun onAdPaid(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?) =
        listeners.forEach { it.onAdPaid(platform, adType, adUnitId, placement, adSource, adValueInfo, thirdInfo) }

    /**
     * This detailed onAdClosed and the no-argument one at the end are separate overloads, and each
     * forwards only to its own counterpart.
     */
    final override fun onAdClosed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) =
        listeners.forEach { it.onAdClosed(platform, adType, adUnitId, placement, adSource, duration, thirdInfo) }

    /**
     * Forwarded with no arguments, so listeners get no platform or unit here.
     */
    final override fun onAdOpened() = listeners.forEach { it.onAdOpened() }

    final override fun onAdClosed() = listeners.forEach { it.onAdClosed() }
}
