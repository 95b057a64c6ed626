package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt / ClickableKt under their shrunk name; colors travel as their packed Long value. */
object a_2 {
    /** background(brush, shape); mask bit 4 marks the defaulted alpha */
    @JvmStatic fun a(m: Modifier, brush: Brush, shape: Shape, mask: Int): Modifier = m.background(brush, shape)

    /** background(color, shape) */
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

    /** clickable(onClickLabel, onClick); mask bit 1 marks the defaulted label (the calls pass 15: all defaulted) */
    @JvmStatic fun f(m: Modifier, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        m.clickable(onClickLabel = if (mask and 1 != 0) null else onClickLabel, onClick = onClick)
}
