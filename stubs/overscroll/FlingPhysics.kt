// Stand-in: the fling constants of the Android scroller that Compose foundation keeps private;
// AppHelpers.absorbEdgeEffect reads them.
package overscroll

import android.view.ViewConfiguration
import kotlin.math.ln

object FlingPhysics {
    val FRICTION = ViewConfiguration.getScrollFriction().toDouble()
    val DECELERATION_RATE = ln(0.78) / ln(0.9)
    val DECELERATION_RATE_MINUS_ONE = DECELERATION_RATE - 1.0
}
