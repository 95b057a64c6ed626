package app.ads7

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.lifecycle.Observer
import app.ads6.AdVisibilityLog
import app.core3.ValueFactory
import app.family.FamilyAdView
import app.ralnovex.AdInfo
import app.hls.ProviderLambda
import app.state2.StateHolder
import logging.EventBus
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Reusable ad carousel.
 *
 * Shows the ads cached in [StateHolder.cache] for [placementId] in its own
 * [ViewFlipper] inside the supplied [adContainer] FrameLayout, and toggles
 * [adContainer] visibility; a `true` [StateHolder.hiddenFlag] hides it.
 *
 * @param context Context used to create the ViewFlipper and load animations.
 * @param placementId Placement ID used to look up ads.
 * @param adContainer FrameLayout in the host layout that holds the flipper.
 * @param autoStart When true, [FamilyAdView.trackShown] is called for the
 *                  page that is currently showing.
 * @param itemFactory Factory that wraps an item into a [FamilyAdView].
 */
class AdCarousel(
    val context: Context,
    val placementId: String,
    val adContainer: FrameLayout,
    autoStart: Boolean,
    val itemFactory: (AdInfo?) -> FamilyAdView
) {
    /** Current ViewFlipper — null until an ad is available. */
    var flipper: ViewFlipper? = null

    var autoStart = autoStart

    var lastVisible: Boolean = true
    val views = ArrayList<FamilyAdView>()

    /**
     * Both observers rebuild the flipper. cacheListener watches visibleFlag and is registered only
     * while no ad is cached.
     */
    val cacheListener = Observer<Boolean> { attachFlipper() }
    val stateListener = Observer<Boolean> { attachFlipper() }

    init {
        attachFlipper()
        StateHolder.hiddenFlag.observeForever(stateListener)
    }

    /**
     * Both observers are registered with observeForever, so this carousel stays reachable until
     * release removes them.
     */
    fun release() {
        EventBus.logger.logAnalytics(ValueFactory(24))
        StateHolder.hiddenFlag.removeObserver(stateListener)
        StateHolder.visibleFlag.removeObserver(cacheListener)
        flipper?.stopFlipping()
    }

    fun attachFlipper() {
        // An entry with an empty adInfoList counts the same as no entry.
        val ad = StateHolder.cache[placementId]?.takeIf { it.adInfoList.isNotEmpty() }
        EventBus.logger.logAnalytics(ProviderLambda(ad, 23))
        val adList = ad?.nextAds()
        if (ad != null) {
            // The old flipper is stopped before it is replaced so it does not keep flipping off
            // screen.
            flipper?.stopFlipping()
            val vf = ViewFlipper(context)
            flipper = vf
            views.clear()
            adList?.forEach { item ->
                val view = itemFactory(item)
                vf.addView(view.adView, -1, -1)
                views.add(view)
            }
            // ad.interval is in seconds
            vf.flipInterval = ad.interval * 1000
            val inAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
            val outAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
            vf.inAnimation = inAnim
            vf.outAnimation = outAnim
            EventBus.logger.logAnalytics(LogMessageSupplier(adList, 0))

            // The listener is on the in-animation, so each page is tracked once it has finished
            // sliding in.
            inAnim.setAnimationListener(
                AdFlipperListener(flipper = vf, carousel = this)
            )

            adContainer.removeAllViews()
            adContainer.addView(vf, -1, -1)
            // The first page appears without an animation, so the listener never sees it and it is
            // tracked here.
            if (autoStart && StateHolder.hiddenFlag.value != true) {
                views.getOrNull(0)?.trackShown()
            }
            // A single page is shown statically; flipping starts only with two or more.
            if ((adList?.size ?: 0) > 1) vf.startFlipping() else vf.stopFlipping()
        }
        // With no ad, the carousel waits for visibleFlag to change and then tries again.
        if (ad == null) {
            StateHolder.visibleFlag.observeForever(cacheListener)
        } else {
            StateHolder.visibleFlag.removeObserver(cacheListener)
        }
        // A null ad or an empty nextAds() result hides the container.
        val visible = !adList.isNullOrEmpty()
        updateVisibility(visible, StateHolder.hiddenFlag.value == true)
    }

    fun updateVisibility(visible: Boolean, hidden: Boolean) {
        EventBus.logger.logAnalytics(AdVisibilityLog(1, visible, hidden))
        lastVisible = visible
        // The container is shown only when there are ads and hiddenFlag is not true.
        adContainer.visibility = if (visible && !hidden) View.VISIBLE else View.GONE
    }
}
