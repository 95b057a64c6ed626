package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Shapes of the progress bars. */
object ProgressShapes {
    /** Fully rounded ends: the corner radius is half the bar's height. */
    fun rounded(): Shape = RoundedCornerShape(percent = 50)
}
