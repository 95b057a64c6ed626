/*
 * Wraps one banner placement. It holds the ad View and shares a per-placementId state flow from
 * OpenAdManager's repository. It reports request, load, impression, click, close and failure
 * events to the repository's tracker, tagged with AdFormat.Banner. showAd launches
 * ShowBannerCoroutine, which sets the flow to loading and calls the subclass's attachCallback;
 * onAdLoaded and onAdLoadFailed then set the flow to AdLoaded or idle.
 */
package app.ads8

import ads.listener.MultiAdListener
import app.ads.request.BannerSpec
import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdLoaded
import adinfo.AdResult
import adinfo.AdState
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.ui.adapter.TypedHolder
import com.synerix.android.basead3.exception.AdLoadFailException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BannerAd(val placementId: String, val adConfig: BannerSpec) {

    abstract fun release()

    abstract fun attachCallback(callback: TypedHolder?)

    abstract fun createAdView(context: Context?): View?

    var loadStartTime: Long = 0

    var placement = ""

    /**
     * Instances with the same placementId share one flow, because getOrPut creates it as idle only
     * on first use. The property is null when there is no repository, and every state write below
     * is then skipped.
     */
    val stateFlow =
        OpenAdManager.adRepository?.pendingAds?.getOrPut(placementId) { MutableStateFlow<AdResult>(AdState.idle) } as MutableStateFlow<AdResult>?

    var adView: View? = null

    companion object {

        fun getAdReporter(): MultiAdListener? = OpenAdManager.adRepository?.getAdEventTracker()

        fun getNetworkName(): String =
            OpenAdManager.adRepository?.getAdPlatform()?.name ?: "None"

        /**
         * Takes the ad's View out of its current ViewGroup parent so another container can add it;
         * runCatching swallows any exception from removeView.
         */
        fun removeFromParent(ad: BannerAd) {
            (ad.adView?.parent as? ViewGroup)?.let {
                runCatching {
                    ad.adView?.let(it::removeView)
                }
            }
        }
    }

    fun detachAdView(parentRemove: Boolean): View? {
        if (parentRemove) {
            removeFromParent(this)
        }
        return this.adView
    }

    /**
     * An empty placement falls back to the stored placement, so showAd's empty string means
     * this.placement. Without a repository the result is false.
     */
    fun canShowAd(placement: String, gameplay: Boolean): Boolean {
        val placementNotEmpty = placement.length > 0
        @Suppress("NAME_SHADOWING") val placement = if (placementNotEmpty) placement else this.placement
        val adRepository = OpenAdManager.adRepository
        return adRepository != null && adRepository.canShowAd(
            this.placementId, AdFormat.Banner, placement, gameplay
        )
    }

    fun showAd(gameplay: Boolean, callback: TypedHolder?) {
        // The coroutine is launched only when the repository's check returns false, and then only
        // if the network name is Admob or an adView exists. The check passes gameplay false; the
        // gameplay argument goes to the coroutine.
        if (!canShowAd("", false)) {
            if (getNetworkName().equals("Admob") || this.detachAdView(false) != null) {
                OpenAdManager.scope.launch {
                    ShowBannerCoroutine(this@BannerAd, callback, gameplay).run()
                }
            }
        }
    }

    fun reportAdImpression(adSource: String, value: AdThirdInfo) {
        getAdReporter()?.onAdImpression(
            getNetworkName(),
            AdFormat.Banner,
            placementId,
            placement,
            adSource,
            value,
        )
    }

    fun onAdClosed(adSource: String, value: AdThirdInfo) {
        getAdReporter()?.onAdClosed(
            getNetworkName(),
            AdFormat.Banner,
            placementId,
            placement,
            adSource,
            0,
            value
        )
        removeFromParent(this)
    }

    fun onAdLoadFailed(exception: AdLoadFailException) {
        this.stateFlow?.let {
            it.value = AdState.idle
        }
        getAdReporter()?.onAdLoadFailed(getNetworkName(), AdFormat.Banner, placementId, exception)
    }

    fun reportAdClicked(adSource: String, value: AdThirdInfo) {
        getAdReporter()?.onAdClicked(
            getNetworkName(),
            AdFormat.Banner,
            placementId,
            placement,
            adSource,
            value,
        )
    }

    fun onAdLoaded(adSource: String, adValueInfo: AdValueInfo, value: AdThirdInfo) {
        this.stateFlow?.let {
            it.value = AdLoaded(Unit)
        }
        // loadStartTime is stamped by ShowBannerCoroutine.run; started at 1000 ms and loaded at
        // 1850 ms, 850 is reported.
        val loadSpendTime = SystemClock.elapsedRealtime() - loadStartTime
        getAdReporter()?.onAdLoaded(
            getNetworkName(),
            AdFormat.Banner,
            placementId,
            adSource,
            adValueInfo,
            value,
            loadSpendTime,
            false
        )
        adView?.let {
            // BannerContainer adds newly created views as GONE, so this is where they first
            // appear.
            it.visibility = View.VISIBLE
        }
    }

    fun reportAdRequest(adSource: String, adValueInfo: AdValueInfo, value: AdThirdInfo) {
        getAdReporter()?.onAdRequest(
            getNetworkName(),
            AdFormat.Banner,
            placementId,
            placement,
            adSource,
            adValueInfo,
            value
        )
    }

    fun getMaxAdHeight(): Int {
        // Both heights come from the spec width: an MREC 300 wide gets 250, any other type 320
        // wide gets 50.
        val screenHeight = adConfig.width()
        val maxHeight = when (adConfig.type as BannerType) {
            BannerType.MREC -> screenHeight.toFloat() * (250 / 300f)
            else -> screenHeight.toFloat() * (50 / 320f)
        }
        return maxHeight.toInt()
    }

    fun fitContent() {
        // Scales only upward. With adView 640 wide and its first child measured 320x50, the ratio
        // is 2.0, the child is scaled 2x, and the height becomes min(getMaxAdHeight(), 100). A
        // zero measurement returns early, and exceptions are swallowed.
        runCatching {
            adView?.measuredWidth?.takeIf { it > 0 }?.let { adWidth ->
                ((adView as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0))?.let { content ->
                    val contentWidth = content.measuredWidth.takeIf { it > 0 } ?: return
                    val contentHeight = content.measuredHeight.takeIf { it > 0 } ?: return
                    if (adWidth > contentWidth) {
                        val ratio = adWidth / (contentWidth * 1f)
                        content.scaleX = ratio
                        content.scaleY = ratio
                        adView?.let { adViewNotNull ->
                            val layoutParams = adViewNotNull.layoutParams
                            layoutParams.height = minOf(getMaxAdHeight(), (contentHeight * ratio).toInt())
                            adViewNotNull.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }
}
