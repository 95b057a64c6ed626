/*
 * Shows one bound family-ad entry as a card with an icon, a background image, a title, a
 * description and action text, and logs show and click events with a shared Bundle. bindData fills
 * the views and keeps the Bundle for the click listener. It then calls updateVisibility, which
 * also runs when StateHolder.hiddenFlag changes while the view is attached. The card is visible
 * only when three things hold together: data is bound, the caller's showAd wish is true, and the
 * hidden flag is not true. The close button invokes removeListener before onClose.
 */
package app.ads6

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.notify.AdEventNotifier
import app.ads7.FlagObserver
import app.anim.DrawableTransitionFactory
import app.events.EventBus
import app.ralnovex.FamilyAdInfo
import app.image.ImageTransitionOptions
import app.state2.StateHolder
import app.ui.debounce.DebouncedClickListener
import com.bumptech.glide.Glide
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class FamilyAdView(context: Context) : ConstraintLayout(context, null) {
    /**
     * Registered on StateHolder.hiddenFlag only between onAttachedToWindow and
     * onDetachedFromWindow, so a detached view holds no observer on the shared flag.
     */
    private val visibilityListener = FlagObserver(this, 2)
    /**
     * Set by bindData for each bind; it stays null until data is bound.
     */
    private var bundle: Bundle? = null

    private val closeBtn by lazy { findViewById<ImageView>(R.id.iv_family_close_btn) }
    private val bgImage by lazy { findViewById<ImageView>(R.id.iv_family_ad_bg) }
    private val bottomIcon by lazy { findViewById<ImageView>(R.id.iv_family_ad_icon) }
    private val bottomTitle by lazy { findViewById<TextView>(R.id.tv_family_ad_title) }
    private val bottomDesc by lazy { findViewById<TextView>(R.id.tv_family_ad_desc) }
    private val bottomActionBtn by lazy { findViewById<TextView>(R.id.tv_family_ad_cta) }

    var removeListener: (() -> Unit)? = null

    var adData: FamilyAdInfo? = null
        private set

    var onClose: (() -> Unit)? = null
    /**
     * Remembered caller wish; bindData reapplies it, so a show or hide request made before data
     * arrives still takes effect.
     */
    var showAd: Boolean = true

    init {
        inflate(context, R.layout.family_layout_custom, this)
        closeBtn.setOnClickListener(DebouncedClickListener {
            removeListener?.invoke()
            onClose?.invoke()
        })
    }

    /**
     * Returns the visibility actually applied. Example: with data bound, show true and hiddenFlag
     * true, the view is set to GONE and the method returns false. With no data bound the result is
     * false whatever show is. The visibility log is posted on every call, even when nothing
     * changes.
     */
    fun updateVisibility(show: Boolean): Boolean {
        val siteSwitch = StateHolder.hiddenFlag.value == true
        EventBus.post(AdVisibilityLog(0, show, siteSwitch))
        showAd = show
        val realShow = adData != null && show && !siteSwitch
        visibility = if (realShow) View.VISIBLE else View.GONE
        return realShow
    }

    /**
     * Always returns null.
     */
    fun getEmptySubstituteListener(): (() -> Unit)? {
        return null
    }

    fun bindData(data: FamilyAdInfo) {
        val bundle = Bundle().apply {
            putString("type", "ad_item_download_list")
            putString("species", "download_history")
            putString("from", data.adId)
        }.also {
            this.bundle = it
        }
        adData = data
        context?.let {
            AdEventNotifier.eventLogger?.invoke(it, "family_ad_show", bundle)
        }
        val icon = data.icon
        // Null text fields become empty strings, so text from a previous bind is cleared rather
        // than kept; a null icon is passed to Glide unchanged.
        val image = data.image ?: ""
        val name = data.name ?: ""
        val desc = data.desc ?: ""

        Glide.with(this)
            .asDrawable()
            .load(icon)
            .i()
            .transition(ImageTransitionOptions().apply {
                transitionFactory = DrawableTransitionFactory(23, false)
            })
            .into(bottomIcon)

        Glide.with(this)
            .asDrawable()
            .load(image)
            .transition(ImageTransitionOptions().apply {
                transitionFactory = DrawableTransitionFactory(23, false)
            })
            .into(bgImage)

        bottomTitle.text = name
        bottomDesc.text = desc

        // A null or empty CTA leaves the button's current text, so a rebind without a CTA keeps
        // the earlier label.
        data.cta?.let { buttonText ->
            if (buttonText.isNotEmpty()) {
                bottomActionBtn.text = buttonText
            }
        }
        // Replaces any earlier click listener and captures this bind's Bundle, so only the latest
        // ad's click is logged.
        setOnClickListener(DebouncedClickListener {
            bundle?.let {
                AdEventNotifier.eventLogger?.invoke(context, "family_ad_click", it)
            }
        })
        // Runs last so the visibility check sees the newly set adData.
        updateVisibility(showAd)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        StateHolder.hiddenFlag.observeForever(visibilityListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StateHolder.hiddenFlag.removeObserver(visibilityListener)
    }
}
