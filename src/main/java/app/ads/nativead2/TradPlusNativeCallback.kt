/*
 * Implements the TradPlus native listener in one of two modes, chosen by the constructor. In load
 * mode it holds an AdLoader and a suspended continuation. On load it copies mediation, ad value
 * and third-party info into the loaded TPNative's extras and resumes the continuation with a
 * TradPlusNativeAd. On failure it resumes with AdLoadFailException, and clicks and impressions are
 * handed to an optional delegate. In report mode it sends click, impression and ad value events to
 * the manager's eventReporter; all other callbacks do nothing.
 */
package app.ads.nativead2

import ads.factory.AdLoader
import ads.state.AdFormat
import app.ads.manager.BaseAdManager
import com.synerix.android.basead3.exception.AdLoadFailException
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import kotlin.coroutines.Continuation
import tradplus.adValueInfo
import tradplus.errorReason
import tradplus.extras
import tradplus.mediation
import tradplus.thirdInfo

internal class TradPlusNativeCallback : NativeAdListener {
    // 0: load listener that resumes the waiting continuation and forwards clicks and impressions;
    // 1: listener of a shown ad that reports clicks, impressions and ad value.
    private val kind: Int
    /**
     * target is the delegate callback in kind 0 and the BaseAdManager in kind 1. source is the
     * AdLoader or the AdFormat. payload is the continuation or the payload string, which starts
     * empty.
     */
    private val target: Any?
    private val source: Any?
    private val placement: String?
    var payload: Any?

    constructor(
        loader: AdLoader,
        continuation: Continuation<TradPlusNativeAd>,
        placement: String?,
        delegate: TradPlusNativeCallback?,
    ) : super() {
        kind = 0
        source = loader
        payload = continuation
        this.placement = placement
        target = delegate
    }

    /**
     * Report mode starts with an empty payload string, and that value reaches every report call
     * unless payload is reassigned.
     */
    constructor(adPlatformImpl: BaseAdManager<AdFormat>, placement: String?, adType: AdFormat) : super() {
        kind = 1
        target = adPlatformImpl
        source = adType
        this.placement = placement
        payload = ""
    }

    override fun onAdLoaded(adInfo: TPAdInfo?, ad: TPBaseAd) {
        when (kind) {
            0 -> {
                val loader = source as AdLoader
                (loader.nativeAd as TPNative).extras["mediation"] = adInfo.mediation
                // The loader's nativeAd must be a TPNative, or the cast throws inside the SDK
                // callback. These extras are what TradPlusNativeAd later reads back.
                val nativeAd = loader.nativeAd as TPNative
                nativeAd.extras["ad_value"] = adInfo?.adValueInfo
                nativeAd.extras["third_info"] = adInfo?.thirdInfo

                val continuation = payload as Continuation<TradPlusNativeAd>
                // Any exception from resumeWith, such as one from a second resume, is swallowed
                // here. loader.ad becomes the new ad's listener and may be null.
                runCatching {
                    continuation.resumeWith(
                        Result.success(
                            TradPlusNativeAd(
                                loader.adType, placement,
                                loader.mngr as BaseAdManager<AdFormat>,
                                loader.nativeAd as TPNative,
                                loader.ad as TradPlusNativeCallback?,
                            )
                        )
                    )
                }
            }
            else -> {}
        }
    }

    override fun onAdClicked(adInfo: TPAdInfo) {
        when (kind) {
            // Load mode only forwards to the delegate and does nothing if there is none.
            0 -> (target as TradPlusNativeCallback?)?.onAdClicked(adInfo)
            else -> {
                val adPlatformImpl = target as BaseAdManager<AdFormat>
                adPlatformImpl.eventReporter.reportAdClick(
                    adPlatformImpl.adPlatform.name,
                    source as AdFormat,
                    placement,
                    payload as String?,
                    adInfo.mediation.name,
                    adInfo.thirdInfo,
                )
            }
        }
    }

    override fun onAdShowFailed(adError: TPAdError, adInfo: TPAdInfo) {
    }

    override fun onAdImpression(adInfo: TPAdInfo?) {
        when (kind) {
            0 -> (target as TradPlusNativeCallback?)?.onAdImpression(adInfo)
            else -> if (adInfo != null) {
                val adPlatformImpl = target as BaseAdManager<AdFormat>
                adPlatformImpl.eventReporter.reportAdImpression(
                    adPlatformImpl.adPlatform.name,
                    source as AdFormat,
                    placement,
                    payload as String?,
                    adInfo.mediation.name,
                    adInfo.thirdInfo,
                )
                // Ad value is reported right after each impression, with the same platform,
                // format, placement and payload.
                adPlatformImpl.eventReporter.reportAdValue(
                    adPlatformImpl.adPlatform.name,
                    source as AdFormat,
                    placement,
                    payload as String?,
                    adInfo.mediation.name,
                    adInfo.adValueInfo,
                    adInfo.thirdInfo,
                )
            }
        }
    }

    override fun onAdLoadFailed(error: TPAdError) {
        when (kind) {
            0 -> {
                val continuation = payload as Continuation<TradPlusNativeAd>
                // The failure reason and placement go into AdLoadFailException, which the
                // suspended caller receives as the thrown exception.
                runCatching {
                    continuation.resumeWith(
                        Result.failure(AdLoadFailException(error.errorReason(), placement))
                    )
                }
            }
            else -> {}
        }
    }

    override fun onAdVideoStart(adInfo: TPAdInfo) {
    }

    override fun onAdVideoEnd(adInfo: TPAdInfo) {
    }

    override fun onAdClosed(adInfo: TPAdInfo) {
    }

    private fun onAdLoadInfo(info: TPAdInfo) {
    }

    private fun onLoadFailWithInfo(error: TPAdError, info: TPAdInfo) {
    }

    private fun onRevenueInfo(info: TPAdInfo) {
    }

    private fun onVideoInfo(info: TPAdInfo) {
    }

    fun onCustomReward(info: TPAdInfo) {
    }

    fun onLoadError(error: TPAdError) {
    }

    fun onLoadedInfo(info: TPAdInfo, ad: TPBaseAd) {
    }

    fun onShowFailInfo(error: TPAdError, info: TPAdInfo) {
    }

    fun onVideoEndInfo(info: TPAdInfo) {
    }

    fun onVideoStartInfo(info: TPAdInfo) {
    }
}
