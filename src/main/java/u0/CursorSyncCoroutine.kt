/*
 * A suspend block written as a state machine. On its first run it calls owner.x(). If owner.h is
 * set, it then passes the text and selection read from owner.a_5 to that handler's c. The label
 * records the current step, so a resumed call continues where the handler suspended.
 */
package u0

import e1.l2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block that updates [owner] and then hands its current text and selection to its handler.
 */
class CursorSyncCoroutine(
    @JvmField val owner: f1.u0_2,
    continuation: Continuation<Any?>?
) : xt.i_2(1, continuation), (Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return CursorSyncCoroutine(owner, continuation as Continuation<Any?>)
    }

    override fun invoke(scope: Any?): Any? {
        return (create(scope as Continuation<*>) as CursorSyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = this.owner
        // Label 0 is a fresh start and 1 resumes after x(). Label 2 resumes after the handler, so
        // the block simply ends.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                owner.x()
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val handler = owner.h ?: return Unit
        val textFieldState: l2_2 = owner.a_5
        val text = textFieldState.d().c
        val selection = textFieldState.d().d
        // The label is set before calling the handler, so a suspended call resumes into branch 2
        // instead of repeating the work.
        label = 2
        if (handler.c(text, selection, this) != COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }
}
