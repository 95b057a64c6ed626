/*
 * One-argument functions whose kind selects behavior. Kind 0 returns Unit, 1 returns true and 2
 * returns false. Kind 3 returns the resources of a Context looked up from the value. Any other
 * kind hands the value to r0_2.j.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.actions.r0_2
import kotlin.jvm.internal.Lambda

class UiCallbackFunction(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> Unit
            1 -> true
            2 -> false
            3 -> {
                // This first lookup's result is discarded. Only the second lookup, cast to
                // Context, supplies the returned resources.
                p1.b_2.u(value as p1.n1_2, AndroidCompositionLocals_androidKt.a)
                (p1.b_2.u(value, AndroidCompositionLocals_androidKt.b) as Context).resources
            }
            else -> r0_2.j(value)
        }

    /**
     * Shared instances, each with arity 1 and a distinct kind.
     */
    companion object {
        @JvmField
        val CONFIGURATION_LISTENER = UiCallbackFunction(1, 0)
        @JvmField
        val TRUE_PREDICATE = UiCallbackFunction(1, 1)
        @JvmField
        val FALSE_PREDICATE = UiCallbackFunction(1, 2)
        @JvmField
        val RESOURCES_PROVIDER = UiCallbackFunction(1, 3)
        @JvmField
        val DEFAULT_DELEGATE = UiCallbackFunction(1, 4)
    }
}
