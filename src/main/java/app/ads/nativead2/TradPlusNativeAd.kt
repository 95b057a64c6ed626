/*
 * Wraps a loaded TradPlus native ad so it can be shown in the app's own layout. showAdView
 * inflates the given layout and puts ImageViews into its optional media and icon placeholders. It
 * gives the headline, body and call-to-action views the tp_native ids, then passes the view to
 * TPNative.showAd. Pause, resume and release go straight to the TPNative. Mediation, ad value and
 * third-party info are read back from the TPNative extras that TradPlusNativeCallback fills when
 * the ad loads; they are null, or TradPlus for the network, if nothing was stored.
 */
package app.ads.nativead2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.display.BaseAdShow
import ads.state.AdFormat
import ads.state.AdNetwork
import app.ads.manager.BaseAdManager
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import tradplus.extras

internal class TradPlusNativeAd(
    adType: AdFormat,
    placement: String?,
    platformImpl: BaseAdManager,
    private val tpNative: TPNative,
    private val listener: NativeAdListener?
) : BaseAdShow(platformImpl, placement, adType) {
    override fun showAdView(container: ViewGroup, layoutId: Int, payload: String?): Boolean {
        val context = container.context ?: return false
        // The layout is inflated without a parent, so its root layout params are not applied. A
        // root that is not a ViewGroup makes the method return false before anything is shown.
        val adView =
            LayoutInflater.from(context).inflate(layoutId, null, false) as? ViewGroup ?: return false

        // A placeholder is optional: a layout without one simply gets no media or icon view.
        adView.findViewById<FrameLayout>(R.id.mediaPlaceholder)?.run {
            val mediaView = ImageView(context)
            mediaView.id = R.id.tp_mopub_native_main_image
            addView(mediaView, FrameLayout.LayoutParams(-1, -1))
        }

        adView.findViewById<FrameLayout>(R.id.iconPlaceholder)?.run {
            val iconView = ImageView(context)
            iconView.id = R.id.tp_native_icon_image
            addView(iconView, FrameLayout.LayoutParams(-1, -1))
        }

        // The ids are changed in place, so after this call the layout's own ids no longer find
        // these views.
        adView.findViewById<TextView>(R.id.headline)?.id = R.id.tp_native_title

        adView.findViewById<TextView>(R.id.body)?.id = R.id.tp_native_text

        adView.findViewById<TextView>(R.id.callToAction)?.id = R.id.tp_native_cta_btn

        // The payload is passed through unchanged. The method returns true once showAd has been
        // called, whatever the SDK does afterwards.
        tpNative.showAd(container, TradPlusViewWrapper(adView), payload)

        return true
    }

    fun onPause() {
        tpNative.onPause()
    }

    fun onResume() {
        tpNative.onResume()
    }

    /** The loaded ad's release (AdInstance.show). */
    override fun show() {
        tpNative.onDestroy()
    }

    override fun getListener(): AdThirdInfo? = tpNative.extras["third_info"] as? AdThirdInfo

    override fun getInteractionListener(): AdValueInfo? = tpNative.extras["ad_value"] as? AdValueInfo

    /**
     * Falls back to TradPlus when no mediation was stored or the stored value is not an AdNetwork.
     */
    override fun getView(): AdNetwork = tpNative.extras["mediation"] as? AdNetwork ?: AdNetwork.TradPlus

    /** A native ad shows only into a container (showAd). */
    override fun isAvailableFor(placement: String): Boolean = false
}
