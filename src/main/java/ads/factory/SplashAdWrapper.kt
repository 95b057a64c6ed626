/*
 * Wraps a loaded splash ad so the shared ad flow can query and show it. Ad info, revenue and
 * network are read from the SDK's status of the top cached ad on each call. isAvailableFor does
 * the actual showing: it either hands off to CustomOpenAdActivity or attaches a full-screen
 * container to the current activity and shows the splash there. Before showing, it passes the
 * scenario and network to shownCallback so that callbacks report them. isShown and the listener's
 * adShowing then control isReady and isBlocked.
 */
package ads.factory

import ads.mapping.toAdInfoModel
import ads.mapping.toNetworkType
import ads.mapping.toRevenueInfo
import ads.state.AdFormat
import ads.state.AdNetwork
import ads3.OpenAdManager
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.base.BaseAdAdapter
import app.ads.manager.BaseAdManager
import app.ui.helpers.UiHelper
import app.utils.getStatusBarHeight
import com.synerix.android.basead3.ui.CustomOpenAdActivity
import com.brilano.sdk.core.api.ATShowConfig
import com.brilano.sdk.splashad.api.ATSplashAd
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class SplashAdWrapper(
    adType: AdFormat,
    placementId: String?,
    platform: BaseAdManager,
    val splashAd: ATSplashAd,
) : BaseAdAdapter(platform, placementId, adType) {

    init {
        // The revenue listener is registered at construction, so it is in place before any show.
        splashAd.setAdRevenueListener(adRevenueListener)
    }

    var shownCallback: AdEventListener? = null
    var isShown = false

    /**
     * Each of these getters returns null, or the value for a null info, when the SDK reports no
     * top ad.
     */
    override fun getListener(): AdThirdInfo? {
        return splashAd.checkAdStatus()?.aTTopAdInfo?.toAdInfoModel()
    }

    override fun getInteractionListener(): AdValueInfo? {
        return splashAd.checkAdStatus()?.aTTopAdInfo?.toRevenueInfo()
    }

    override fun getView(): AdNetwork {
        return splashAd.checkAdStatus()?.aTTopAdInfo.toNetworkType()
    }

    /**
     * Once isShown is set, the wrapper reports not ready, whatever the SDK says.
     */
    override fun isReady(): Boolean {
        if (isShown) {
            return false
        }

        return splashAd.isAdReady
    }

    /**
     * Returns true when a show or handoff started, and false when no activity or decor ViewGroup
     * exists or the show threw.
     */
    override fun isAvailableFor(scenario: String): Boolean {
        val activity = OpenAdManager.findCurrentActivity(3) ?: return false
        val viewGroup = activity.window.decorView as? ViewGroup ?: return false
        val view = getView()

        // These networks can only show their splash inside the dedicated open-ad activity
        if ((view == AdNetwork.TopOn || view == AdNetwork.Mintegral || view == AdNetwork.Bigo) && activity !is CustomOpenAdActivity) {
            CustomOpenAdActivity.d
            // The handoff returns true without showing here, so isShown stays false.
            UiHelper.openCustomOpenAd(activity)
            return true
        } else {
            var attached: FrameLayout? = null
            try {
                val container = FrameLayout(activity).apply {
                    id = R.id.splash_ad_container
                }
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // The status bar height as top margin keeps the ad below the status bar.
                    this.topMargin = getStatusBarHeight(activity)
                    this.gravity = Gravity.BOTTOM
                }
                // AdEventListener.onAdDismiss later finds this container by its id and removes it.
                viewGroup.addView(container, layoutParams)
                attached = container

                // Set before show, so callbacks that fire during the show already carry the
                // scenario and network.
                shownCallback?.scenarioId = scenario
                shownCallback?.let { it.networkType = getView() }

                val showConfig = ATShowConfig.Builder().scenarioId(scenario).build()
                splashAd.show(activity, container, null, showConfig)

                onAdShowCalled(
                    platformImpl.getAdPlatform().name,
                    scenario,
                    getView().name
                )

                isShown = true
            } catch (e: Throwable) {
                e.printStackTrace()
                // Removes the container if it was attached, so a failed show leaves no empty
                // overlay.
                attached?.let { viewGroup.removeView(it) }
                return false
            }
            return true
        }
    }

    /**
     * Blocked while the listener reports the ad on screen; with no listener, never blocked.
     */
    override fun isBlocked(): Boolean {
        val listener = shownCallback
        return listener != null && listener.adShowing
    }

    /**
     * Drops the listener; afterwards isBlocked returns false and buildAdSpec returns null.
     */
    override fun show() {
        shownCallback = null
    }

    override fun buildAdSpec(): AdEventListener? {
        return shownCallback
    }
}
