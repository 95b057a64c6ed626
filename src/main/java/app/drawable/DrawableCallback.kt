/*
 * Forwards Drawable.Callback events to one of two targets chosen by scheduledEvent. With 0, a
 * wrapped DrawResult invalidates, schedules and unschedules itself. With any other value,
 * invalidation increments the number in g and stores a size built from drawable f in h, and
 * scheduling uses the Handler held in the lazy rm.c_2.a.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import st.q_2

class DrawableCallback(private val any: Any?, private val scheduledEvent: Int) : Drawable.Callback {
    override fun invalidateDrawable(p0: Drawable) {
        when (scheduledEvent) {
            0 -> (any as DrawResult).invalidateSelf()
            else -> {
                val vmProvider = any as rm.b_2
                vmProvider.g.value = (vmProvider.g.value as Number).toInt() + 1
                val drawable = vmProvider.f
                // Falls back to the unspecified size when the drawable has no intrinsic dimensions.
                val size = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
                    q_2.g(drawable.intrinsicWidth, drawable.intrinsicHeight) else 9205357640488583168L
                vmProvider.h.value = h2.e_2(size)
            }
        }
    }

    override fun scheduleDrawable(p0: Drawable, p1: Runnable, p2: Long) {
        // The p2 value is passed on unchanged as the uptime at which p1 should run, whether to
        // scheduleSelf or to Handler.postAtTime.
        when (scheduledEvent) {
            0 -> (any as DrawResult).scheduleSelf(p1, p2)
            else -> ((rm.c_2.a as Lazy<*>).value as Handler).postAtTime(p1, p2)
        }
    }

    override fun unscheduleDrawable(p0: Drawable, p1: Runnable) {
        when (scheduledEvent) {
            0 -> (any as DrawResult).unscheduleSelf(p1)
            else -> ((rm.c_2.a as Lazy<*>).value as Handler).removeCallbacks(p1)
        }
    }
}
