/*
 * Packs seven unrelated two-argument callbacks into one class, chosen by the kind field and fed by
 * four captured values. Kind 0 is a drag handler that moves a scroll offset held in state, bounded
 * by content and viewport sizes; every other kind treats p1 as the Composer and hands the four
 * captured values to one composable with fixed changed flags.
 */
package app.download.dialog

import analytics.ScreenTracker
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import media.MediaItem
import navigation.NavigationState
import option.OptionGroup
import screen.ScreenHost
import settings.SettingsState
import util.LabelValueRow

class ScreenContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls through to the ScreenHost
     * branch.
     */
    private val kind: Int
    /**
     * The captured values are typed Any? and cast per branch, so each kind expects them in a set
     * order and type; a mismatch fails with ClassCastException on invoke.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(
        first: LayoutDirection,
        second: MutableState<Offset>,
        third: MutableState<IntSize>,
        fourth: MutableState<IntSize>
    ) : this(0, 0, first, second, third, fourth)

    /**
     * The first argument is ignored; the public constructor passes 0 for it and kind 0, yielding
     * the drag handler.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") discriminator: Int,
        kind: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Drag handler: moves the offset (mirrored for RTL) and keeps it inside the scrollable range.
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // Marks the pointer change consumed so other handlers that check it can skip it.
                change.consume()
                // The horizontal delta is negated under Rtl so the stored offset stays in
                // left-to-right terms.
                val x = if (first as LayoutDirection == LayoutDirection.Rtl) -offset.x else offset.x
                val parallaxState = second as MutableState<Offset>
                val newScroll = parallaxState.value + Offset(x, offset.y)
                val contentSize = third as MutableState<IntSize>
                val viewportSize = fourth as MutableState<IntSize>
                // The bounds are size differences: content 1200 by 900 in a 1000 by 800 viewport
                // gives maxX 200 and maxY 100, and each new coordinate is passed with 0 and its
                // bound.
                val maxX = (contentSize.value.width - viewportSize.value.width).toFloat()
                val maxY = (contentSize.value.height - viewportSize.value.height).toFloat()
                parallaxState.value = Offset(
                    com.bumptech.glide.c_2.i0(newScroll.x, 0.0f, maxX),
                    com.bumptech.glide.c_2.i0(newScroll.y, 0.0f, maxY)
                )
            }
            // p2 is ignored here and in every following branch.
            1 -> m1.w0_2.b(
                first as m1.x_2,
                second as m1.r3_2,
                third as m1.x4_2,
                fourth as androidx.compose.runtime.internal.ComposableLambda,
                p1 as Composer,
                updateChangedFlags(3457)
            )
            2 -> p0.a0_2.a(
                first as ou.q_2,
                second as Modifier,
                third as p0.h0_2,
                fourth as p0.x_2,
                p1 as Composer,
                updateChangedFlags(1)
            )
            3 -> LabelValueRow(
                first as Modifier,
                second as String,
                third as String,
                fourth as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(3073)
            )
            4 -> com.bumptech.glide.e_2.L(
                first as MediaItem,
                second as n2.b_2,
                third as () -> Unit,
                fourth as () -> Unit,
                p1 as Composer,
                updateChangedFlags(7)
            )
            5 -> ef.a_2.L(
                first as Modifier,
                second as (Any?) -> Unit,
                third as OptionGroup,
                fourth as ArrayList<*>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            else -> ScreenHost(
                first as NavigationState,
                second as ScreenTracker,
                third as SettingsState,
                fourth as androidx.compose.runtime.internal.ComposableLambda,
                p1 as Composer,
                updateChangedFlags(9)
            )
        }
    }
}
