package t0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt under its shrunk name (dp values arrive as Float). */
object e_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** CircleShape */
    @JvmStatic fun a(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size) */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), mask bits mark defaulted (0.dp) corners */
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp
        )
}
