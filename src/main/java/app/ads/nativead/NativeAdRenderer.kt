/*
 * Shows a loaded native ad inside a host container and exposes its response and mediation data
 * through CommonUtils. showAdView inflates the given layout into a new native ad view and stamps
 * the placement tag and mediation type onto the ad's NativeAdEventCallback. It then puts media and
 * icon views built in code into the placeholder frames and binds the text and icon assets. Only
 * after that does it replace the container's contents.
 */
package app.ads.nativead

import ads.display.BaseAdShow
import ads.display.RoundedOutlineProvider
import app.ads.manager.BaseAdManager
import ads.state.AdFormat
import ads.state.AdNetwork
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import dramerex.yq1
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.utils.dpToPx
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.billing.util.CommonUtils

class NativeAdRenderer(
    adType: AdFormat,
    placement: String?,
    platformImpl: BaseAdManager,
    val nativeAd : yq1
) : BaseAdShow(platformImpl, placement, adType) {


    override fun destroy() {
        nativeAd.destroy()
    }

    override fun getAdResponseInfo(): AdThirdInfo {
        return CommonUtils.toMediationInfo(nativeAd.responseInfo)
    }

    override fun getAdAssets(): AdValueInfo? {
        return null
    }

    override fun getMediationInfo(): AdNetwork {
        return CommonUtils.getAdapterType(nativeAd.responseInfo)
    }

    override fun showAdView(
        container: ViewGroup,
        nativeAdLayoutId: Int,
        adSourceTag: String?
    ): Boolean {
        // Returns false without touching the container when there is no context; otherwise it
        // returns true after the swap.
        val context = container.context ?: return false
        val adView = go.m(context)


        LayoutInflater.from(context).inflate(nativeAdLayoutId, adView, true)

        (nativeAd.adEventCallback as? NativeAdEventCallback)?.adTag = adSourceTag
        // Tag and mediation type are set before binding so that events from this render carry
        // them; a callback of any other type is left as is.
        val mediationType = getMediationInfo()
        (nativeAd.adEventCallback as? NativeAdEventCallback)?.mediationType = mediationType


        val mediaPlaceholder = adView.findViewById<ViewGroup>(R.id.mediaPlaceholder)
        val iconPlaceholder = adView.findViewById<ViewGroup>(R.id.iconPlaceholder)

        // Placeholders are cleared first, so a repeated showAdView does not stack a second view; a
        // placeholder that is not a FrameLayout keeps its layout-defined content.
        if (mediaPlaceholder is FrameLayout) {
            mediaPlaceholder.removeAllViews()
            val mediaView = go.b_2(context)
            mediaView.id = R.id.mediaView
            mediaPlaceholder.addView(
                mediaView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        if (iconPlaceholder is FrameLayout) {
            iconPlaceholder.removeAllViews()
            val iconView = ImageView(context)
            iconView.id = R.id.iconView
            iconView.scaleType = ImageView.ScaleType.CENTER_CROP
            iconPlaceholder.addView(
                iconView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The placeholder's tag may hold a size in dp for an outline clip of the icon.
            val elevation =
                iconPlaceholder.tag.runCatching { toString().toFloat() }.getOrDefault(0f)
            // A missing or non-numeric tag gives 0f and no clip; for example, a tag of "8" gives
            // 8f dp, which dpToPx converts for RoundedOutlineProvider.
            if (elevation > 0f) {
                runCatching {
                    iconPlaceholder.outlineProvider =
                        RoundedOutlineProvider(dpToPx(elevation).toFloat())
                    iconPlaceholder.clipToOutline = true
                }
            }


        }

        // These lookups find the ids created above, so they must follow the placeholder setup.
        adView.setIconView(adView.findViewById(R.id.iconView))
        adView.setHeadlineView(adView.findViewById(R.id.headline))
        adView.setAdvertiserView(adView.findViewById(R.id.advertiser))
        adView.setBodyView(adView.findViewById(R.id.body))
        adView.setCallToActionView(adView.findViewById(R.id.callToAction))

        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.text = nativeAd.body
        (adView.callToActionView as? TextView)?.text = nativeAd.callToAction

        val iconDrawable = nativeAd.icon?.a
        // With no icon drawable, both the icon and its placeholder are hidden so that no empty
        // frame takes up space.
        if (iconDrawable != null) {
            (adView.iconView as? ImageView)?.setImageDrawable(iconDrawable)
            adView.iconView?.visibility = View.VISIBLE
        } else {
            adView.iconView?.visibility = View.GONE
            adView.findViewById<ViewGroup>(R.id.iconPlaceholder)?.visibility = View.GONE
        }

        if (!nativeAd.advertiser.isNullOrEmpty()) {
            (adView.advertiserView as? TextView)?.text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        } else {
            adView.advertiserView?.visibility = View.GONE
        }

        val ratio = nativeAd.mediaContent?.aspectRatio ?: 0f
        val mediaPlaceholderContainer = adView.findViewById<ViewGroup>(R.id.mediaPlaceholder)

        // Dynamic AspectRatio adjustment for render-phase
        if (mediaPlaceholderContainer?.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParam = mediaPlaceholderContainer.layoutParams
            // Only a WRAP_CONTENT height with a positive ratio is changed; for example, an aspect
            // ratio of 1.5 gives height 0 and "W,1:1.5". A ratio of 0f, which comes from missing
            // media content, keeps the layout's own height.
            if (layoutParam != null && layoutParam.height == ViewGroup.LayoutParams.WRAP_CONTENT && ratio > 0f) {
                val params = mediaPlaceholderContainer.layoutParams as ConstraintLayout.LayoutParams
                params.height = 0
                params.dimensionRatio = "W,1:$ratio"
                mediaPlaceholderContainer.layoutParams = params
            }
        }

        adView.a(nativeAd, adView.findViewById<go.b_2>(R.id.mediaView))

        // The container is emptied only once the ad view is fully bound.
        container.removeAllViews()
        container.addView(adView)


        return true
    }
}
