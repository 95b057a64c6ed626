/*
 * Wraps a loaded ATNative ad so the app's ad layer can read its info and revenue, bind it into an
 * inflated XML layout, and release it. showAdView is the main path. It takes the ad from atNative
 * and destroys any adapter cached under the same id and type key in the shared OpenAdManager
 * cache. It then registers itself there by weak reference, fills each optional placeholder of the
 * layout from the ad material, and hands the result to the SDK. The nativeAd field is shared state
 * for the lifecycle overrides: onShown pauses it, onDismissed resumes it and show destroys and
 * clears it, so they act only after a successful bind.
 */
package ads.atnative

import app.ads.manager.BaseAdManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.NativeAdEventListener
import com.brilano.sdk.nativead.api.ATNative
import com.brilano.sdk.nativead.api.ATNativeImageView
import com.brilano.sdk.nativead.api.ATNativePrepareExInfo
import com.brilano.sdk.nativead.api.ATNativeView
import com.brilano.sdk.nativead.api.NativeAd
import java.lang.ref.WeakReference
import app.ui.common.toAdInfoModel
import app.ui.common.toAdNetwork
import app.ui.common.toRevenueInfo
import ads3.OpenAdManager
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import ads.state.AdFormat
import ads.state.AdNetwork
import ads.display.BaseAdShow
import ads.display.RoundedOutlineProvider
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import app.utils.dpToPx

class NativeAdAdapter(
    adType: AdFormat,
    adId: String,
    platformImpl: BaseAdManager,
    private val atNative: ATNative,
) : BaseAdShow(platformImpl, adId, adType) {


    /**
     * The listener attached to the ad in showAdView. Its adType is overwritten with the slot type
     * on every bind, so this one listener reports the type of the most recent bind.
     */
    var eventListener: NativeAdEventListener? = null
    private val adRevenueListener = androidx.media3.exoplayer.hls.a_2(this, adType, adId, 13)
    /**
     * Set by showAdView from atNative.nativeAd and reset to null by show(). While it is null, the
     * lifecycle hooks do nothing.
     */
    var nativeAd: NativeAd? = null

    /**
     * All three info getters read the SDK's current top ad info through checkAdStatus. When no
     * status or info is available, null flows through; toAdNetwork receives that null directly.
     */
    override fun toAdBitmap(): AdThirdInfo? {
        return atNative.checkAdStatus()?.atTopAdInfo?.toAdInfoModel()
    }

    override fun getAdValueInfo(): AdValueInfo? {
        return atNative.checkAdStatus()?.atTopAdInfo?.toRevenueInfo()
    }

    override fun toNetworkType(): AdNetwork {
        return atNative.checkAdStatus()?.atTopAdInfo.toAdNetwork()
    }


    /**
     * Pauses the bound ad. onDismissed resumes the same instance, and both are no-ops when
     * nativeAd is null.
     */
    override fun onShown() {
        nativeAd?.onPause()
    }

    /**
     * Tears the ad down instead of displaying it. The listener is detached before destroy so the
     * destroyed ad no longer reaches eventListener, and then the reference is dropped. showAdView
     * calls this on evicted cached adapters.
     */
    override fun show() {
        nativeAd?.setNativeEventListener(null)
        nativeAd?.destory()
        nativeAd = null
    }

    /**
     * Returns false when there is no context or no ad to bind. Otherwise it replaces the
     * container's children with the SDK view and returns true.
     */
    override fun showAdView(container: ViewGroup, layoutResId: Int, type: String): Boolean {
        val context = container.context ?: return false
        // SDK view that will host the inflated layout. The layout is inflated without a parent so
        // that it can be handed to renderAdContainer.
        val atNativeView = ATNativeView(context)

        val atNativeRender =
            LayoutInflater.from(context).inflate(layoutResId, null)

        // 释放同一位置缓存的旧广告，并缓存当前广告
        this.atNative.nativeAd?.let { obj ->
            OpenAdManager.platform?.adCache?.let { adCache ->
                if (adId.isEmpty()) {
                    // With an empty adId, every cached adapter is destroyed through show() and the
                    // whole cache is cleared. Entries whose adapter was already collected return
                    // null from get() and are skipped.
                    adCache.values.forEach {
                        it.get()?.show()
                    }
                    adCache.clear()
                } else {
                    // With a non-empty adId, only the adapter under this slot's key is destroyed.
                    // For example, adId "abc" with type "home" gives the key "abc_home".
                    adCache["${adId}_$type"]?.get()?.show()
                    adCache.remove("${adId}_$type")
                }
            }
            // Stored as a weak reference, so the cache does not keep this adapter alive. The key
            // matches the one evicted above, so a later bind to the same slot destroys this ad.
            OpenAdManager.platform?.adCache?.put("${adId}_$type", WeakReference(this))
            // When atNative has no ad, the nativeAd already held from an earlier bind is kept and
            // reused below.
            nativeAd = obj
        }

        val ad = nativeAd ?: return false

        // 设置事件监听器
        eventListener?.adType = type
        // The slot type is stored on the listener before it is attached, so events from this ad
        // carry the type passed to this call.
        ad.setNativeEventListener(eventListener)
        // Revenue callbacks go to the listener built at construction from this adapter, adType and
        // adId.
        ad.setAdRevenueListener(adRevenueListener)





        // 准备广告视图
        val adMaterial = ad.adMaterial
        // Every placeholder is optional. A missing view is skipped, and a present view whose
        // material field is null or empty is set to GONE. Only views that end up filled are added
        // to clickViews.
        val prepareInfo = ATNativePrepareExInfo().apply {
                adMaterial.run {
                    val mediaContainer = atNativeRender.findViewById<ViewGroup?>(R.id.mediaPlaceholder)
                    val iconContainer = atNativeRender.findViewById<ViewGroup?>(R.id.iconPlaceholder)
                    val titleView = atNativeRender.findViewById<View?>(R.id.headline)
                    val advertiser = atNativeRender.findViewById<View?>(R.id.advertiser)
                    val bodyView = atNativeRender.findViewById<View?>(R.id.body)
                    val ctaView = atNativeRender.findViewById<View?>(R.id.callToAction)
                    val clickViews = mutableListOf<View>()

                    if (titleView != null) {
                        val title = title
                        if (title.isNullOrEmpty()) {
                            titleView.visibility = View.GONE
                        } else {
                            (titleView as? TextView)?.text = title
                            setTitleView(titleView)
                            clickViews += titleView
                            titleView.visibility = View.VISIBLE
                        }
                    }
                    // The advertiser line is shown only when both a name and advertiserInfoOperate
                    // exist. Its own click handler opens the advertiser page, and it is never
                    // added to clickViews, so it is not in the SDK click list.
                    if (advertiser != null) {
                        val advertiserName = advertiserName
                        val advertiserInfoOperate = advertiserInfoOperate
                        if (advertiserName.isNullOrEmpty() || advertiserInfoOperate == null) {
                            advertiser.visibility = View.GONE
                        } else {
                            (advertiser as? TextView)?.text = advertiserName
                            advertiser.setOnClickListener {
                                advertiserInfoOperate.openAdvertiserInfoPage(it.context)
                            }

                            advertiser.visibility = View.VISIBLE
                        }
                    }
                    if (bodyView != null) {
                        val descriptionText = descriptionText
                        if (descriptionText.isNullOrEmpty()) {
                            bodyView.visibility = View.GONE
                        } else {
                            (bodyView as? TextView)?.text = descriptionText
                            setDescView(bodyView)
                            bodyView.visibility = View.VISIBLE
                            clickViews += bodyView
                        }
                    }
                    if (ctaView != null) {
                        val callToActionText = callToActionText
                        if (callToActionText.isNullOrEmpty()) {
                            ctaView.visibility = View.GONE
                        } else {
                            (ctaView as? TextView)?.text = callToActionText
                            setCtaView(ctaView)
                            clickViews += ctaView
                            ctaView.visibility = View.VISIBLE
                        }
                    }
                    if (iconContainer != null) {
                        val adIconView1 = this.adIconView
                        val iconImageUrl = iconImageUrl
                        iconContainer.removeAllViews()
                        // The icon container was emptied just above so rebinding does not stack
                        // icons. An SDK-provided icon view takes priority over the URL, and it is
                        // first detached from any previous parent because a View can have only one
                        // parent.
                        if (adIconView1 != null) {
                            (adIconView1.parent as? ViewGroup)?.removeView(adIconView1)
                            iconContainer.addView(
                                adIconView1, ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            setIconView(adIconView1)
                            clickViews += adIconView1
                            iconContainer.visibility = View.VISIBLE
                        } else if (!iconImageUrl.isNullOrEmpty()) {
                            // Fallback when the SDK gives no icon view: the icon URL is loaded
                            // into a new ATNativeImageView.
                            val atNativeImageView = ATNativeImageView(context)
                            atNativeImageView.setImage(iconImageUrl)
                            iconContainer.addView(
                                atNativeImageView, ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            setIconView(atNativeImageView)
                            clickViews += atNativeImageView
                            iconContainer.visibility = View.VISIBLE
                        } else {
                            iconContainer.visibility = View.GONE
                        }

                        if (iconContainer.visibility == View.VISIBLE) {
                            // tag 为图标圆角半径（dp）
                            val dp = runCatching { iconContainer.tag.toString().toFloat() }
                                .getOrDefault(0f)
                            // A null or non-numeric tag makes toFloat throw, which falls back to
                            // 0, so no outline is set. A tag of "8" clips the icon to an 8 dp
                            // radius converted to pixels.
                            if (dp > 0f) {
                                runCatching {
                                    iconContainer.outlineProvider = RoundedOutlineProvider(dp.dpToPx().toFloat())
                                    iconContainer.clipToOutline = true
                                }
                            }
                        }
                    }
                    if (mediaContainer != null) {
                        val adMediaView =
                            adMaterial.getAdMediaView(mediaContainer)
                        val imageUrlList = imageUrlList
                        val mainImageUrl = mainImageUrl

                        // Each dimension prefers the video size, then the main image size, then 0.
                        // For example, video 0x0 with an image of 1080x1920 gives w=1080 and
                        // h=1920.
                        val w = videoWidth.takeIf { it > 0 } ?: (mainImageWidth.takeIf { it > 0 } ?: 0)
                        val h =
                            videoHeight.takeIf { it > 0 } ?: (mainImageHeight.takeIf { it > 0 } ?: 0)
                        // Child params shared by whichever media view is added below. Only their
                        // height can change: it becomes WRAP_CONTENT when no size is known.
                        val fl = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        mediaContainer.run {
                            // Ratio sizing applies only when the container sits in a
                            // ConstraintLayout and was declared with a wrap_content height. Any
                            // other container keeps its declared size.
                            if (layoutParams is ConstraintLayout.LayoutParams) {
                                layoutParams?.apply {
                                    if (this.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                                        // 在添加广告视图前设置 dimensionRatio
                                        if (w > 0 && h > 0) {
                                            // 有实际尺寸，使用比例
                                            (layoutParams as ConstraintLayout.LayoutParams).run {
                                                height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

                                                // A 1280x720 video yields "W,720:1280". With height
                                                // set to MATCH_CONSTRAINT, ConstraintLayout sizes
                                                // the container from this ratio instead of from its
                                                // content.
                                                dimensionRatio = "W,${h}:$w"
                                                // Reassigning layoutParams makes the view request a
                                                // new layout with the changed values.
                                                mediaContainer.layoutParams = this
                                            }

                                        } else {
                                            // 没有尺寸，高度随内容
                                            fl.height = ViewGroup.LayoutParams.WRAP_CONTENT

                                        }
                                    }
                                }
                            }
                            removeAllViews()
                            // Priority order is the SDK media view, then the first URL in
                            // imageUrlList, then mainImageUrl. With none of them, the container is
                            // emptied and hidden.
                            when {
                                adMediaView != null -> {
                                    (adMediaView.parent as? ViewGroup)?.removeView(adMediaView)
                                    addView(adMediaView, fl)
                                    clickViews += adMediaView
                                    mediaContainer.visibility = View.VISIBLE
                                }

                                !imageUrlList.isNullOrEmpty() -> {
                                    val atNativeImageView = ATNativeImageView(context)
                                    atNativeImageView.setImage(imageUrlList.first())
                                    addView(
                                        atNativeImageView, fl
                                    )
                                    setMainImageView(atNativeImageView)
                                    clickViews += atNativeImageView
                                    mediaContainer.visibility = View.VISIBLE
                                }

                                !mainImageUrl.isNullOrEmpty() -> {
                                    val atNativeImageView = ATNativeImageView(context)
                                    atNativeImageView.setImage(adMaterial.mainImageUrl)
                                    addView(
                                        atNativeImageView, fl
                                    )
                                    setMainImageView(atNativeImageView)
                                    clickViews += atNativeImageView
                                    mediaContainer.visibility = View.VISIBLE
                                }

                                else -> {
                                    removeAllViews()
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Only the views filled above are registered as clickable. The CTA is also
                    // registered separately as the creative click view.
                    setClickViewList(clickViews)
                    if (ctaView != null) {
                        setCreativeClickViewList(mutableListOf(ctaView))
                    }
                }
            }
        // The inflated layout is placed into the SDK view first. prepare then binds the views
        // collected in prepareInfo.
        ad.renderAdContainer(atNativeView, atNativeRender)
        ad.prepare(atNativeView, prepareInfo)

        // The container is left holding only this ad view.
        container.removeAllViews()
        container.addView(atNativeView)
        return true
    }


    /**
     * Resumes the ad paused in onShown.
     */
    override fun onDismissed() {
        nativeAd?.onResume()

    }

}
