package ads.listener

import adinfo.AdEarnedReward
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.state.AdFormat
import com.synerix.android.basead3.exception.AdLoadFailException
import com.synerix.android.basead3.exception.AdShowFailException

/**
 * The ad events a platform reports (MultiAdListener hands each one to every listener). Every
 * callback defaults to doing nothing, so a listener overrides only the events it handles.
 */
interface AdEventListener {
    fun onShowFailed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, error: AdShowFailException?) {}
    fun onLoadFailed(platform: String, adType: AdFormat, adUnitId: String, error: AdLoadFailException?) {}
    fun onEarnedReward(platform: String, adType: AdFormat, adUnitId: String?, placement: String, adSource: String, adEarnedReward: AdEarnedReward) {}
    fun onAdThirdInfo(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, loadInfo: AdThirdInfo?) {}
    fun onAdShowed() {}
    fun onPaid(platform: String, adType: AdFormat, adUnitId: String, adSource: String, valueInfo: AdValueInfo?, showInfo: AdThirdInfo?, timestamp: Long, isAdBlocked: Boolean) {}
    fun onPlacementRequested(platform: String, adType: AdFormat, adUnitId: String?, placement: String?, adSource: String) {}
    fun onPlatformReady(platform: String, duration: Long) {}
    fun onReset() {}
    fun onAdRequested(platform: String, adType: AdFormat, adUnitId: String) {}
    fun onAdLoaded(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, loadTime: Long, loadInfo: AdThirdInfo?) {}
    fun onAdRevenue(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, valueInfo: AdValueInfo?, showInfo: AdThirdInfo?) {}
    fun onAdReload(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, loadInfo: AdThirdInfo?) {}

    /** The open-ad check on return to the foreground starts, and ends with no ad shown. */
    fun onAdCheckStart() {}
    fun onAdNotShown() {}

    /** A load starts, loads (value and third-party info, load time, whether from cache) or fails. */
    fun onAdLoadStart(platform: String, adType: AdFormat, adUnitId: String) {}
    fun onAdLoaded(platform: String, adType: AdFormat, adUnitId: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?, cost: Long, fromCache: Boolean) {}
    fun onAdLoadFailed(platform: String, adType: AdFormat, adUnitId: String, exception: AdLoadFailException?) {}

    /** Show events of an ad at a placement. */
    fun onAdRequest(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?) {}
    fun onAdShowAttempt(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {}
    fun onAdDisplayed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) {}
    fun onAdImpression(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {}
    fun onAdClicked(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {}
    fun onAdPaid(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?) {}
    fun onAdClosed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) {}
    fun onAdOpened() {}
    fun onAdClosed() {}
}
