/*
 * Runs a single suspending call, c, on the captured x3_2 inside a coroutine and completes with
 * Unit. invoke builds a fresh instance through create and starts it with a Unit result.
 * invokeSuspend is a two-state machine in which label 0 starts the call and label 1 handles the
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.animation2.x3_2

/** Suspending block that awaits the suspend call `c` on the captured state. */
class StateWatchCoroutine(
    @JvmField val `$this_stateWatch`: x3_2,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StateWatchCoroutine(this.`$this_stateWatch`, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as StateWatchCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume a failed result is rethrown; a successful one is discarded, and the
            // coroutine completes with Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // The label is set before the call so that, if c suspends, the resume enters the label
            // 1 branch instead of calling c again.
            this.label = 1
            if (this.`$this_stateWatch`.c(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
