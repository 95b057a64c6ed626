@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.compositeOver

/** ui-graphics statics under their shrunk name; colors travel as their packed Long value. */
object o_2 {
    /** RectangleShape */
    @JvmField val a: Shape = RectangleShape

    /** Color(argb: Int) */
    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()

    /** Color(argb: Long) */
    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()

    /** TransformOrigin(pivotFractionX, pivotFractionY), as the packed value */
    @JvmStatic fun h(pivotFractionX: Float, pivotFractionY: Float): Long = TransformOrigin(pivotFractionX, pivotFractionY).packedValue

    /** Color.compositeOver(background) */
    @JvmStatic fun k(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
