/*
 * Hosts one BannerAd's View in a FrameLayout. attachAd either moves the ad's existing View into
 * this container or builds a new hidden View and starts a load. When a child is already present,
 * it calls showAd again.
 */
package app.ads8

import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdState
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.TypedHolder

class BannerContainer : FrameLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val lifecycleObserver by lazy {
        object : DefaultLifecycleObserver {}
    }

    var ad: BannerAd? = null

    var lifecycleOwner: LifecycleOwner? = null

    constructor(context: Context) : super(context)

    fun attachAd(adFromProbably: BannerAd?, placement: String) {
        if (adFromProbably == null) return
        // Nothing is attached when the repository already allows showing this placement with
        // gameplay true.
        if (adFromProbably.canShowAd(placement, true)) return
        if (lifecycleOwner == null) {
            this.lifecycleOwner = null
        }
        // Once an ad is kept, later arguments are ignored, except that their placement is written
        // onto the kept ad.
        if (this.ad == null) {
            this.ad = adFromProbably
        }
        this.ad?.let {
            it.placement = placement
        }
        // 尚无子 View
        if (childCount == 0) {
            val view = this.ad?.detachAdView(true)
            if (view == null) {
                this.ad?.let {
                    var createdView: View? = null
                    val context = context
                    val callback = TypedHolder(this, 12)
                    val adRepository = OpenAdManager.adRepository
                    if (adRepository != null) {
                        if (!adRepository.canShowAd(it.placementId, AdFormat.Banner, it.placement, false)) {
                            // Before a new View is made, the old one is released, detached and
                            // dropped, and the shared flow goes back to idle, so the new load
                            // starts from idle.
                            it.release()
                            BannerAd.removeFromParent(it)
                            it.adView = null
                            it.stateFlow?.let { flow ->
                                flow.value = AdState.idle
                            }
                            createdView = it.createAdView(context)
                            // Stays hidden until BannerAd.onAdLoaded makes it visible.
                            createdView?.visibility = View.GONE
                            it.adView = createdView
                            it.showAd(false, callback)
                        }
                    }
                    if (createdView != null) {
                        addView(createdView)
                    }
                }
            } else {
                addView(view)
                this.ad?.showAd(true, null)
            }
        } else {
            this.ad?.showAd(true, null)
        }
    }

}
