package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt (+ aspectRatio, intrinsic height) functions under their shrunk names (dp values arrive as Float). */
object a_2 {
    @JvmStatic fun c(all: Float): PaddingValues = PaddingValues(all.dp)

    @JvmStatic fun d(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio)

    @JvmStatic fun g(m: Modifier, size: IntrinsicSize): Modifier = m.height(size)

    @JvmStatic fun k(m: Modifier, values: PaddingValues): Modifier = m.padding(values)

    @JvmStatic fun l(m: Modifier, all: Float): Modifier = m.padding(all.dp)

    @JvmStatic fun m(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun n(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic fun p(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp
        )
}
