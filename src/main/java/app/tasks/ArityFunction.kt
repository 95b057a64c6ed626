/*
 * Single-argument callback that acts only when variant is 0: it casts the argument to ViewHost and
 * posts a DispatchRunnable of variant 1 to that host's handler. The companion keeps one shared
 * instance for each variant.
 */
package app.tasks

import callbacks.ActionCallback

import kotlin.jvm.internal.Lambda

/**
 * Function object that performs one of several callbacks, selected by [variant].
 */
class ArityFunction(arity: Int, @JvmField val variant: Int) : Lambda<Unit>(arity), ActionCallback {
    companion object {
        @JvmField
        val FIRST = ArityFunction(1, 0)
        @JvmField
        val SECOND = ArityFunction(1, 1)
        @JvmField
        val THIRD = ArityFunction(1, 2)
        @JvmField
        val FOURTH = ArityFunction(1, 3)
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val host = p1 as ViewHost
                // Variant 1 of DispatchRunnable invokes the payload as a DeferredAction, so the
                // payload runs later on the handler's thread, not inside invoke.
                host.handler.post(DispatchRunnable(host.payload, 1))
            }
            1 -> {}
            2 -> {}
            else -> {}
        }
    }
}
