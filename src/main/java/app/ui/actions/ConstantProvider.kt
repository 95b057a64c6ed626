/*
 * Zero-argument functions whose kind selects a constant result: kind 0 returns null and any other
 * kind returns false.
 */
package app.ui.actions

import kotlin.jvm.internal.Lambda

class ConstantProvider(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> null
            else -> false
        }

    companion object {
        @JvmField
        val NULL_PROVIDER = ConstantProvider(0, 0)
        @JvmField
        val FALSE_PROVIDER = ConstantProvider(0, 1)
    }
}
