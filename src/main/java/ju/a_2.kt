package ju

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.core.os.bundleOf
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Library statics merged into this class (bundleOf, pager defaults, kotlin.math, Modifier.scale), under their shrunk names. */
object a_2 {
    /** bundleOf(pairs) */
    @JvmStatic fun S(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** PagerDefaults.flingBehavior(state) */
    @Composable @JvmStatic fun Z(state: PagerState): TargetedFlingBehavior = PagerDefaults.flingBehavior(state)

    /** PagerDefaults.pageNestedScrollConnection(state, orientation) */
    @Composable @JvmStatic fun m0(state: PagerState, orientation: Orientation): NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, orientation)

    /** Float.roundToInt() */
    @JvmStatic fun p0(value: Float): Int = value.roundToInt()

    /** Float.roundToLong() */
    @JvmStatic fun q0(value: Float): Long = value.roundToLong()

    /** Modifier.scale(scale) */
    @JvmStatic fun s0(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}
