/*
 * Implements AdEventListener callbacks with empty final bodies, so an instance can be passed
 * wherever a listener is required and each event it implements ends without effect. Unlike
 * AbstractAdListener it also gives onAdReload an empty body, leaving nothing for a subclass to
 * supply, and the class is not open, so it cannot be extended.
 */
package ads.listener

import adinfo.AdEarnedReward
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.state.AdFormat
import com.synerix.android.basead3.exception.AdLoadFailException
import com.synerix.android.basead3.exception.AdShowFailException

class NoOpAdListener : AdEventListener {

    /**
     * Reload events stop here, so no cached controller is reloaded, unlike with
     * CacheClearingListener.
     */
    final override fun onAdReload(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadInfo: AdThirdInfo?
    ) {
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
    }

    final override fun onAdRequested(
        platform: String,
        adType: AdFormat,
        adUnitId: String
    ) {
    }

    final override fun onAdLoaded(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadTime: Long,
        loadInfo: AdThirdInfo?
    ) {
    }

    final override fun onPlacementRequested(
        platform: String,
        adType: AdFormat,
        adUnitId: String?,
        placement: String?,
        adSource: String
    ) {
    }

    /**
     * Load failures are ignored, and the error is never read, so null and non-null errors behave
     * alike.
     */
    final override fun onLoadFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        error: AdLoadFailException?
    ) {
    }

    final override fun onAdShowed() {
    }

    final override fun onPlatformReady(
        platform: String,
        duration: Long
    ) {
    }

    final override fun onShowFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        error: AdShowFailException?
    ) {
    }

    /**
     * Rewards delivered here are dropped, and nothing records that one was earned.
     */
    final override fun onEarnedReward(
        platform: String,
        adType: AdFormat,
        adUnitId: String?,
        placement: String,
        adSource: String,
        adEarnedReward: AdEarnedReward
    ) {
    }

    /**
     * Paid events are discarded along with their timestamp and isAdBlocked flag.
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
    }

    /**
     * Reset has nothing to clear, as the listener holds no state.
     */
    final override fun onReset() {
    }

    final override fun onAdThirdInfo(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadInfo: AdThirdInfo?
    ) {
    }
}
