/*
 * Bundles many two-argument lambdas into one class, with selector choosing the branch. Most
 * branches take a Composer first, call one composable and return Unit. The others return a value:
 * fold steps over context elements (1, 2, 16, 17, 18), equality (11), an increment (14), calls on
 * a measurable (20 to 27), a direction-based offset (28) and a two-item list (default). Arguments
 * are cast per branch, so callers must pass the matching types.
 */
package app.action2

import kotlin.Unit
import y2.m0_2

public class GuideMultiFunction(
    val selector: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument only distinguishes this constructor; it is not stored.
    constructor(tag: Int, selector: Int) : this(selector)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.selector) {
            0 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                u7.e_2.c(`$composer`, p1.b_2.A(1))
            }
            1 -> {
                // The accumulator becomes true once any element is a bx.v_2 and stays true after
                // that; for example, false followed by a bx.v_2 element gives true.
                val `$this$foldCopies`: Boolean = first as Boolean
                val element: vt.e_2 = second as vt.e_2
                return `$this$foldCopies` || element is bx.v_2
            }
            2 -> {
                val `$this$acc`: vt.g_2 = first as vt.g_2
                val element: vt.e_2 = second as vt.e_2
                // bx.v_2 elements are added as their copyForChild() result and all other elements
                // as they are, so the fold rebuilds the context with those copies in place.
                if (element is bx.v_2) {
                    val minusKey: vt.g_2 = `$this$acc`.plus(element.copyForChild())
                    return minusKey
                }
                return `$this$acc`.plus(element)
            }
            3 -> {
                val globalRect: d0.j2_2 = second as d0.j2_2
                return globalRect.a.g()
            }
            4 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                up.b_2.a(`$composer`, p1.b_2.A(1))
            }
            5 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                wl.d_2.o(`$composer`, p1.b_2.A(1))
            }
            6 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                wl.d_2.m(`$composer`, p1.b_2.A(1))
            }
            7 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                hh.b_2.k(`$composer`, p1.b_2.A(1))
            }
            8 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                hh.b_2.e(`$composer`, p1.b_2.A(7))
            }
            9 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                hh.b_2.o(`$composer`, p1.b_2.A(7))
            }
            10 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                ly.d_2.i(`$composer`, p1.b_2.A(1))
            }
            11 -> {
                // Kotlin == calls equals after a null check, so two nulls compare equal.
                return first == second
            }
            12 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                vy.a_2.r(`$composer`, p1.b_2.A(1))
            }
            13 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                w9.a_2.m(`$composer`, p1.b_2.A(1))
            }
            14 -> {
                val count: Int = first as Int
                return count + 1
            }
            15 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                com.bumptech.glide.c_2.j(`$composer`, p1.b_2.A(1))
            }
            16 -> {
                val count: Any? = first
                val element: vt.e_2 = second as vt.e_2
                // For a bx.a2_2 element, a count of 0 returns the element itself and an Int count
                // n returns n + 1. A non-Int count counts as 1 and so gives 2. Any other element
                // leaves the accumulator unchanged.
                if (element is bx.a2_2) {
                    val currentCount: Int = count as? Int ?: 1
                    return if (currentCount == 0) element else currentCount + 1
                }
                return count
            }
            17 -> {
                val scope: bx.a2_2? = first as bx.a2_2?
                val element: vt.e_2 = second as vt.e_2
                // Keeps the first bx.a2_2 found; once scope is non-null, every later element is
                // ignored.
                val result = if (scope == null) {
                    if (element is bx.a2_2) element else null
                } else scope
                return result
            }
            18 -> {
                val state: gx.y_2 = first as gx.y_2
                val element: vt.e_2 = second as vt.e_2
                // The old value from updateThreadContext(state.a) goes into slot d of b, and the
                // element goes into the same slot of c before d advances. This keeps b and c
                // parallel, and they must have room for every such element.
                if (element is bx.a2_2) {
                    val oldValue = element.updateThreadContext(state.a)
                    val index = state.d
                    state.b[index] = oldValue
                    state.d = index + 1
                    state.c[index] = element
                }
                return state
            }
            19 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                ju.a_2.A(`$composer`, p1.b_2.A(1))
            }
            // Branches 20 to 27 pass the int to one of the measurable's y, E, D or b calls; the
            // pairs 20/25, 21/24, 22/27 and 23/26 call the same method.
            20 -> {
                return (first as m0_2).y(second as Int)
            }
            21 -> {
                return (first as m0_2).E(second as Int)
            }
            22 -> {
                return (first as m0_2).D(second as Int)
            }
            23 -> {
                return (first as m0_2).b(second as Int)
            }
            24 -> {
                return (first as m0_2).E(second as Int)
            }
            25 -> {
                return (first as m0_2).y(second as Int)
            }
            26 -> {
                return (first as m0_2).b(second as Int)
            }
            27 -> {
                return (first as m0_2).D(second as Int)
            }
            28 -> {
                val value: Int = first as Int
                val layoutDirection: x3.m = second as x3.m
                // direction is +1 for any non-Ltr direction and -1 for Ltr. The result is
                // therefore value for non-Ltr and 0 for Ltr; for example, 7 gives round(3.5 × 2) =
                // 7, or round(3.5 × 0) = 0.
                val direction: Float = if (layoutDirection != x3.m.Ltr) -1.0f * -1 else -1.0f
                val result = Math.round((value / 2.0f) * (direction + 1))
                return result
            }
            else -> {
                val parentAlignLine: y1.b_2 = first as y1.b_2
                val otherMeasured: l3.h_2 = second as l3.h_2
                val final = arrayListOf(
                    otherMeasured.b,
                    l3.e0_2.a(otherMeasured.a, l3.e0_2.a, parentAlignLine))
                return final
            }
        }
        // Only the Composer branches reach this line, since they have no return of their own.
        return Unit
    }
}
