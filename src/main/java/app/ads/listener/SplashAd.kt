/*
 * Wraps a loaded TradPlus splash ad for the shared ad framework. Listener, revenue and network
 * data come from the splash's extras map, and the ad counts as ready only while the SDK reports it
 * ready and it has not been shown. isAvailableFor does the showing: splashes from four networks
 * are handed off to CustomOpenAdActivity, and all others are shown in a full-size container added
 * to the current activity's decor view.
 */
package app.ads.listener

import app.ads.manager.BaseAdManager
import app.ads5.PlatformAd
import app.utils.getStatusBarHeight
import adextras.extrasOf
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads3.OpenAdManager
import ads.state.AdFormat
import ads.state.AdNetwork
import com.synerix.android.basead3.ui.CustomOpenAdActivity
import com.tradplus.ads.open.splash.TPSplash
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import openad.openCustomOpenAd
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class SplashAd(
    adType: AdFormat,
    placement: String?,
    adPlatformImpl: BaseAdManager,
    adImpl: TPSplash
) : PlatformAd(adPlatformImpl, placement, adType) {
    private val splashAd = adImpl

    /**
     * Listener state for the current show. show() clears it, and while it is null, isAvailableFor
     * skips tagging the request id and isBlocked returns false.
     */
    var pendingState: TradPlusAdListener? = null
    /**
     * Set only after showAd returns without throwing, so a failed attempt leaves the ad ready to
     * try again.
     */
    var shown: Boolean = false

    override fun show() {
        pendingState = null
    }

    override fun getListener(): AdThirdInfo? {
        return splashAd.extrasOf()["third_info"] as? AdThirdInfo
    }

    override fun getInteractionListener(): AdValueInfo? {
        return splashAd.extrasOf()["ad_value"] as? AdValueInfo
    }

    override fun getView(): AdNetwork {
        return splashAd.extrasOf()["mediation"] as? AdNetwork ?: AdNetwork.Unknown
    }

    override fun isReady(): Boolean = !shown && splashAd.isReady

    override fun isAvailableFor(placement: String): Boolean {
        val activity = OpenAdManager.findCurrentActivity(3) ?: return false
        val container = activity.window.decorView as? ViewGroup ?: return false
        // Splashes from these networks are shown through CustomOpenAdActivity.
        if (
            getView().let {
                it == AdNetwork.Vungle || it == AdNetwork.Pangle || it == AdNetwork.Mintegral || it == AdNetwork.Bigo
            } && activity !is CustomOpenAdActivity
        ) {
            // Returns true here without setting shown, so isReady still follows the SDK's state
            // after this hand-off.
            activity.openCustomOpenAd()
            return true
        }
        var attached: FrameLayout? = null
        return runCatching {
            val adContainer = FrameLayout(activity).apply { id = R.id.splash_ad_container }
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Keeps the container below the status bar.
                topMargin = activity.getStatusBarHeight()
                gravity = Gravity.BOTTOM
            }
            container.addView(adContainer, params)
            // Recorded only after addView succeeds, so onFailure removes the container only when
            // it was actually attached.
            attached = adContainer
            this.pendingState?.requestId = placement
            splashAd.showAd(adContainer, placement)
            logAdEvent(platformImpl.adPlatform.name, placement, getView().name)
            shown = true
            true
        }.onFailure {
            it.printStackTrace()
            attached?.let { view -> container.removeView(view) }
        }.getOrDefault(false)
    }

    override fun isBlocked(): Boolean {
        return pendingState?.adShowing == true
    }
}
