/*
 * Reports the newly displayed carousel page as shown each time a slide-in animation finishes.
 */
package app.ads7

import android.view.animation.Animation
import android.widget.ViewFlipper

class AdFlipperListener(
    val flipper: ViewFlipper,
    val carousel: AdCarousel
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val index = flipper.displayedChild
        // autoStart is read at each callback, and getOrNull skips an index that has no matching
        // view.
        if (carousel.autoStart) carousel.views.getOrNull(index)?.trackShown()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
