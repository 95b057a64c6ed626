/*
 * Turns the full-screen ad callbacks of one AdSession2 into analytics calls on the platform's
 * event tracker, each tagged with the platform name, format, placement, adId and source name.
 * Impression and close bracket one showing: impression sets isShowing, adds the format to
 * platform.listeners and stamps the time, and a close or a failed show undoes both. After a
 * dismissal or a failed show, the session's loaded ad has its adShown flag cleared and
 * BaseAdController.reloadIfNeeded is called for the session. The variant picked by the constructor
 * decides which ad class loadedAd is cast to in every branch.
 */
package ad.impl

import ads.CachedAd
import ads.error.AdErrorInfo
import ads.result.AdEventListener
import ads.result.AdValue
import ads.result.FullScreenContentError
import ads.state.AdFormat
import ads.state.AdNetwork
import ads.state.BaseAdController
import app.ad.AdShowGate
import app.ads.manager.BaseAdManager
import app.billing.util.toPriceInfo
import com.synerix.android.basead3.exception.AdShowFailException
import android.os.SystemClock

class AdEventTracker(
    val platform: BaseAdManager,
    val placement: String,
    val adType: AdFormat,
) : AdEventListener {
    var adId: String = ""
    var sourceType: AdNetwork = AdNetwork.Unknown

    /**
     * Only the three secondary constructors set this. A tracker built with the primary constructor
     * alone throws UninitializedPropertyAccessException on any show, dismiss or failure callback,
     * because all of them read session.
     */
    lateinit var session: AdSession2

    /**
     * This is the elapsedRealtime of the last impression, and 0 means none has been recorded yet.
     */
    var impressionTime = 0L
    var isShowing = false

    // Selects the ad class of the session: 0 FullScreenAd, 1 CachedAd, 2 AdShowGate.
    var variant: Int = 0

    /**
     * The Byte value is ignored and only selects this overload, which sets variant 1. Unlike the
     * primary constructor, adType comes before placement here.
     */
    constructor(
        platform: BaseAdManager,
        session: AdSession2,
        adType: AdFormat,
        placement: String,
        signal: Byte
    ) : this(platform, placement, adType) {
        variant = 1
        this.session = session
    }

    constructor(
        platform: BaseAdManager,
        session: AdSession2,
        adType: AdFormat,
        placement: String
    ) : this(platform, placement, adType) {
        this.session = session
    }

    /**
     * The Char value is ignored and only selects this overload, which sets variant 2.
     */
    constructor(
        platform: BaseAdManager,
        session: AdSession2,
        adType: AdFormat,
        placement: String,
        signal: Char
    ) : this(platform, placement, adType) {
        variant = 2
        this.session = session
    }

    override fun onAdImpression() {
        isShowing = true
        platform.listeners.add(adType)
        impressionTime = SystemClock.elapsedRealtime()
        platform.getAdEventTracker().onAdImpression(platform.getAdPlatform().name, adType, placement, adId, sourceType.name, null)
    }

    override fun onAdShowedFullScreenContent() {
        // Setting ready to true marks the ad as used, because FullScreenAd.isReady returns false
        // once ready is set. Each cast needs loadedAd to be null or of that branch's class; any
        // other class throws ClassCastException.
        when (variant) {
            0 -> {
                val loadedAd = session.loadedAd
                (loadedAd as FullScreenAd?)?.adShown = true
                (loadedAd as FullScreenAd?)?.ready = true
            }
            1 -> {
                val loadedAd = session.loadedAd
                (loadedAd as CachedAd?)?.adShown = true
                (loadedAd as CachedAd?)?.ready = true
            }
            else -> {
                val loadedAd = session.loadedAd
                (loadedAd as AdShowGate?)?.adShown = true
                (loadedAd as AdShowGate?)?.ready = true
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (variant) {
            0 -> {
                reportAdClosed()
                val oldAdSession = session
                // Both arms call reloadIfNeeded. A null loadedAd only skips clearing the flag.
                val oldAd = oldAdSession.loadedAd as FullScreenAd?
                if (oldAd != null) {
                    oldAd.adShown = false
                    BaseAdController.reloadIfNeeded(oldAdSession)
                } else {
                    BaseAdController.reloadIfNeeded(oldAdSession)
                }
            }
            1 -> {
                reportAdClosed()
                val oldAdSession = session
                val loadedAd = oldAdSession.loadedAd
                val oldAd = loadedAd as CachedAd?
                oldAd?.adShown = false
                // In the rewarded branch, the reward is credited at dismissal, and only while the
                // cached ad still holds an adResponse. The response is set to null afterwards, so
                // a repeated dismiss callback credits nothing.
                if (oldAd != null) {
                    val cachedAd = loadedAd as CachedAd?
                    val adResponse = cachedAd?.adResponse
                    if (adResponse != null) {
                        val response = adResponse
                        oldAdSession.adPlatformImpl.addEarnedReward(
                            oldAdSession.adType,
                            oldAdSession.adId,
                            response.placement,
                            response.adSource,
                            response
                        )
                    }
                    (oldAdSession.loadedAd as CachedAd?)?.adResponse = null
                }

                BaseAdController.reloadIfNeeded(oldAdSession)
            }

            else -> {
                reportAdClosed()
                val oldAdSession = session
                val oldAd = oldAdSession.loadedAd as AdShowGate?
                if (oldAd != null) {
                    oldAd.adShown = false
                    BaseAdController.reloadIfNeeded(oldAdSession)
                } else {
                    BaseAdController.reloadIfNeeded(oldAdSession)
                }
            }
        }
    }

    /**
     * This does the same clean-up as dismissal, but it reports a show failure instead of a close,
     * and no branch credits a reward.
     */
    override fun onAdFailedToShowFullScreenContent(contentError: FullScreenContentError) {
        when (variant) {
            0 -> {
                reportShowFailure(contentError)
                val oldAdSession = session
                val oldAd = oldAdSession.loadedAd as FullScreenAd?
                if (oldAd != null) {
                    oldAd.adShown = false
                    BaseAdController.reloadIfNeeded(oldAdSession)
                } else {
                    BaseAdController.reloadIfNeeded(oldAdSession)
                }
            }

            1 -> {
                reportShowFailure(contentError)
                val oldAdSession = session
                val oldAd = oldAdSession.loadedAd as CachedAd?
                if (oldAd != null) {
                    oldAd.adShown = false
                    BaseAdController.reloadIfNeeded(oldAdSession)
                } else {
                    BaseAdController.reloadIfNeeded(oldAdSession)
                }
            }

            else -> {
                reportShowFailure(contentError)
                val oldAdSession = session
                val oldAd = oldAdSession.loadedAd as AdShowGate?
                if (oldAd != null) {
                    oldAd.adShown = false
                    BaseAdController.reloadIfNeeded(oldAdSession)
                } else {
                    BaseAdController.reloadIfNeeded(oldAdSession)
                }
            }
        }
    }

    /**
     * This reports an onAdPaid event with the converted price. Reward crediting happens only in
     * onAdDismissedFullScreenContent.
     */
    override fun onPaidEvent(value: AdValue) {
        reportReward(value)
    }

    fun reportAdClosed() {
        isShowing = false
        // Example: an impression at 10000 ms and a close at 25000 ms send 15000. With no
        // impression recorded, impressionTime is still 0 and -1 is sent.
        val duration = if (impressionTime > 0) {
            SystemClock.elapsedRealtime() - impressionTime
        } else {
            -1L
        }
        // This undoes the add made in onAdImpression, so the format no longer counts as showing.
        platform.listeners.remove(adType)

        platform.getAdEventTracker().onAdClosed(
            platform.getAdPlatform().name,
            adType,
            placement,
            adId,
            sourceType.name,
            duration,
            null
        )
    }

    fun reportReward(value: AdValue) {
        val platform = platform

        platform.getAdEventTracker().onAdPaid(
            platform.getAdPlatform().name,
            adType,
            placement,
            adId,
            sourceType.name,
            value.toPriceInfo(),
            null
        )
    }

    fun reportShowFailure(fullScreenContentError: FullScreenContentError) {
        isShowing = false

        platform.listeners.remove(adType)
        // A null SDK message becomes an empty string, and the error code, placement and adId
        // travel inside the exception.
        val exception = AdShowFailException(
            AdErrorInfo(
                fullScreenContentError.code,
                fullScreenContentError.message.orEmpty()
            ),
            placement,
            adId
        )

        platform.getAdEventTracker().onShowFailed(
            platform.getAdPlatform().name,
            adType,
            placement,
            adId,
            sourceType.name,
            exception
        )
    }

    /**
     * Clicks change no state and are only reported.
     */
    override fun onAdClicked() {
        platform.getAdEventTracker().onAdClicked(
            platform.getAdPlatform().name,
            adType,
            placement,
            adId,
            sourceType.name,
            null
        )
    }

}
