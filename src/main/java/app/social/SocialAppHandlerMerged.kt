package app.social

import e1.f2_2
import kotlin.math.roundToInt
import n1.a_2
import n1.b_2
import y2.m0_2
import y2.p0_2

// Compiled-form layout measure branches (ids 7, 8 and 10) that were merged into SocialAppHandler
// and that nothing constructs; moved here unchanged, out of the build.
class SocialAppHandlerMerged(private val id: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (id) {
            // padding is twice dp1, and the reported first size is placeable.a minus padding; for
            // example, dp1 4 and placeable.a 100 give 92.
            7 -> {
                val p1 = p1 as p0_2
                val p2 = p2 as m0_2
                val p3 = p3 as x3.a_2
                val dp1 = p1.P(b_2.a)
                val padding = dp1 * 2
                val placeable = p2.G(x3.b_2.i(padding, 0, p3.a))
                return p1.A0(
                    placeable.a - padding,
                    placeable.b_4,
                    emptyMap(),
                    a_2(placeable, dp1, 1)
                )
            }

            // This mirrors id 7 on the other axis: padding is subtracted from placeable.b_4, and
            // placeable.a passes through unchanged.
            8 -> {
                val p1 = p1 as p0_2
                val p2 = p2 as m0_2
                val p3 = p3 as x3.a_2
                val dp1 = p1.P(b_2.b)
                val padding = dp1 * 2
                val placeable = p2.G(x3.b_2.i(0, padding, p3.a))
                return p1.A0(
                    placeable.a,
                    placeable.b_4 - padding,
                    emptyMap(),
                    a_2(placeable, dp1, 0)
                )
            }

            10 -> {
                val p1 = p1 as p0_2
                val p2 = p2 as m0_2
                val p3 = p3 as x3.a_2
                // Width follows the height at a fixed ratio
                val ratio = 0.562249f
                // The upper bound is g(p3.a) times the ratio, rounded; for example, 1000 gives
                // 562.
                val maxWidth = (x3.a_2.g(p3.a) * ratio).roundToInt()
                val availableWidth = x3.a_2.j(p3.a)
                // Taking the minimum keeps the lower bound from exceeding the upper one.
                val minWidth = minOf(availableWidth, maxWidth)
                val placeable = p2.G(
                    x3.a_2.a(
                        minWidth, p3.a,
                        maxWidth, 0, 0, 12
                    )
                )
                // The first size is recomputed from the measured height, so 800 gives round(449.8)
                // = 450.
                return p1.A0(
                    (placeable.b_4 * ratio).roundToInt(),
                    placeable.b_4,
                    emptyMap(), f2_2(placeable, 12)
                )
            }
        }
        return Unit
    }
}
