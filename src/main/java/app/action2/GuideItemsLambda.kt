/*
 * Two-argument lambda whose selector picks one of four actions; the single-argument constructor
 * fixes the selector at 2. Selectors 0, 1 and any other value treat the first argument as a
 * Composer and call a composable with param. Selector 2 ignores the first argument and maps a
 * transaction's e field to a result.
 */
package app.action2

import kotlin.Unit

public class GuideItemsLambda : Function2<Any?, Any?, Any?> {
    val selector: Int
    val param: Int

    constructor(param: Int) {
        this.selector = 2
        this.param = param
    }

    // The second argument only distinguishes this constructor; it is not stored.
    constructor(param: Int, tag: Int, selector: Int) {
        this.selector = selector
        this.param = param
    }

    override fun invoke(first: Any?, second: Any?): Any {
        when (this.selector) {
            0 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                u7.e_2.n(this.param, p1.b_2.A(1), `$composer`)
                return Unit
            }
            1 -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                xl.o_2.h(this.param, p1.b_2.A(7), `$composer`)
                return Unit
            }
            2 -> {
                val transaction: de.d_2 = second as de.d_2
                // The code is 2 only when transaction.e is non-null and param is not 1; for
                // example, param 0 with e set gives 2, while param 1 always gives 1.
                return o0.b_2(
                    ly.d_2.e(
                        if (transaction.e != null && this.param != 1) 2 else 1
                    )
                )
            }
            else -> {
                val `$composer`: androidx.compose.runtime.Composer = first as androidx.compose.runtime.Composer
                st.q_2.b(this.param, p1.b_2.A(7), `$composer`)
                return Unit
            }
        }
    }
}
