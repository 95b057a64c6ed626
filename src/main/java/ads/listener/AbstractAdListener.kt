/*
 * Provides a base for AdEventListener implementations that answers a set of callbacks with empty
 * bodies, so a subclass overrides only the events it reacts to. Callbacks marked final here, such
 * as onAdRequested, onShowFailed, onEarnedReward and onPlatformReady, stay empty in every
 * subclass, while the open ones can be replaced. onAdReload is not defined here, so a concrete
 * subclass supplies it, as CacheClearingListener does.
 */
package ads.listener

import adinfo.AdEarnedReward
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.state.AdFormat
import com.synerix.android.basead3.exception.AdLoadFailException
import com.synerix.android.basead3.exception.AdShowFailException

abstract class AbstractAdListener : AdEventListener {

    override fun onAdRevenue(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        valueInfo: AdValueInfo?,
        showInfo: AdThirdInfo?
    ) {
    }

    /**
     * Final and empty, so request events never reach subclass code.
     */
    final override fun onAdRequested(
        platform: String,
        adType: AdFormat,
        adUnitId: String
    ) {
    }

    override fun onAdLoaded(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadTime: Long,
        loadInfo: AdThirdInfo?
    ) {
    }

    override fun onLoadFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        error: AdLoadFailException?
    ) {}

    /**
     * Final like onEarnedReward below, so a subclass cannot react to show failures through this
     * base.
     */
    final override fun onShowFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        error: AdShowFailException?
    ) {
    }

    override fun onAdShowed() {}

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
     * Stays overridable, as any override not marked final does, so subclasses may replace it.
     */
    override open fun onPaid(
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

    override fun onReset() {}

    final override fun onAdThirdInfo(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadInfo: AdThirdInfo?
    ) {
    }

    final override fun onPlacementRequested(
        platform: String, adType: AdFormat, adUnitId: String?, placement: String?, adSource: String
    ) {}

    final override fun onPlatformReady(platform: String, duration: Long) {
    }
}
