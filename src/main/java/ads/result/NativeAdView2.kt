/*
 * A FrameLayout that holds a full-size inner container and keeps it as its topmost child, so
 * ordinary children are always drawn beneath it. Asset views are stored through viewHelper: each
 * setter passes a view and a string key to viewHelper.a, and each getter reads it back with
 * viewHelper.b and the same key.
 */
package ads.result

import dramerex.xs1
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class NativeAdView2(context: Context) : FrameLayout(context) {
    private val container: FrameLayout
    private val viewHelper: xs1

    init {
        val layout = FrameLayout(context)
        layout.layoutParams = LayoutParams(-1, -1)
        this.addView(layout)
        container = layout

        viewHelper = xs1(this, container)
    }

    /**
     * Every addView overload ends here, so after any child is added the container is raised above
     * it again.
     */
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        super.bringChildToFront(container)
    }

    /**
     * Raising any other child forward is followed by raising the container, so the container keeps
     * the top spot.
     */
    final override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        if (container != child) super.bringChildToFront(container)
    }

    /**
     * The as? cast yields null when the view stored under this key is not a DecodeLock.
     */
    val adChoicesView get() = viewHelper.b("3011") as? DecodeLock

    val nativeAdViewContainer get() = viewHelper

    val callToActionView get() = viewHelper.b("3002")

    val headlineView get() = viewHelper.b("3001")

    val iconView get() = viewHelper.b("3003")

    val starRatingView get() = viewHelper.b("3009")

    /**
     * Re-adding the container after clearing means removeAllViews never leaves the view without
     * it.
     */
    final override fun removeAllViews() {
        super.removeAllViews()
        super.addView(container)
    }

    /**
     * Asking to remove the container itself does nothing.
     */
    final override fun removeView(view: View?) {
        if (container == view) return
        super.removeView(view)
    }

    fun setAdChoicesView(adChoicesView: DecodeLock?) {
        viewHelper.a(adChoicesView, "3011")
    }

    fun setCallToActionView(callToActionView: View?) {
        viewHelper.a(callToActionView, "3002")
    }

    fun setHeadlineView(headlineView: View?) {
        viewHelper.a(headlineView, "3001")
    }

    fun setIconView(iconView: View?) {
        viewHelper.a(iconView, "3003")
    }

    fun setStarRatingView(starRatingView: View?) {
        viewHelper.a(starRatingView, "3009")
    }
}
