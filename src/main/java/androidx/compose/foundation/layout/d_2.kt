package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** SizeKt functions under their shrunk names (dp values arrive as Float; mask bits mark defaulted arguments). */
object d_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField val b: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic fun b(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)

    @JvmStatic fun c(m: Modifier, height: Float): Modifier = m.height(height.dp)

    @JvmStatic fun e(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic fun h(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        m.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp, if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp
        )

    @JvmStatic fun i(m: Modifier, size: Float): Modifier = m.size(size.dp)

    @JvmStatic fun j(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

    @JvmStatic fun m(m: Modifier, width: Float): Modifier = m.width(width.dp)

    @JvmStatic fun n(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        m.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp)

    @JvmStatic fun o(m: Modifier): Modifier = m.wrapContentHeight()

    @JvmStatic fun p(m: Modifier, align: Alignment?, mask: Int): Modifier =
        if (mask and 1 != 0 || align == null) m.wrapContentSize() else m.wrapContentSize(align)
}
