/*
 * Acts once, chosen by caseId, when a view's layout changes, after removing itself. Case 0 takes
 * the view's measured size and starts a Glide bitmap load of the string in second into a
 * BackgroundBitmapTarget of that size. Any other case waits until the view is attached, then takes
 * the coordinator's pending action and posts it with the holder to the content view on the next
 * animation frame.
 */
package unnamed

import actions.PendingAction
import android.graphics.Bitmap
import android.view.View
import androidx.media3.common.p_2
import com.bumptech.glide.l_2
import com.bumptech.glide.n
import config.DefaultConfigHolder
import coordination.ViewCoordinator
import query.QueryHolder

class LayoutChangeListener(val caseId: Int, val first: Any?, val second: Any?) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (this.caseId) {
            0 -> {
                // Removed first so a later layout pass cannot start a second load.
                v.removeOnLayoutChangeListener(this)
                val width = v.width
                val height = v.height
                val owner = this.first as DecodeState
                val requestManager = com.bumptech.glide.b_2.c(owner.context)
                val context = requestManager.b
                val glide = requestManager.a
                val request = l_2(glide, requestManager, Bitmap::class.java, context)
                    .a(n.k)
                    .x(this.second as String?)
                request.w(BackgroundBitmapTarget(owner, width, height), request)
            }
            else -> {
                // While the view is detached the listener stays registered and checks again on the
                // next layout change.
                if (v.isAttachedToWindow) {
                    v.removeOnLayoutChangeListener(this)
                    val coordinator = this.first as ViewCoordinator
                    val holder = this.second as DefaultConfigHolder
                    val pendingReveal = coordinator.pendingAction as PendingAction?
                    if (pendingReveal != null) {
                        // Cleared before posting so the same action is posted only once.
                        coordinator.pendingAction = null
                        (holder.host as QueryHolder).requireContentView().postOnAnimation(p_2(15, holder, pendingReveal))
                    }
                }
            }
        }
    }
}
