/*
 * A suspend lambda run as a state machine: it first awaits the context menu node's optional
 * beforeShow hook, then awaits hostState.show with the stored callback, and ends with Unit. The
 * label field records the resume point between these two suspending calls. Each call to invoke
 * builds a fresh copy through create, so separate invocations never share progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.action

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import menu.ContextMenuHandler

/**
 * Runs the node's optional pre-show hook, then hands the action to the context menu handler.
 */
class PendingActionCoroutine(
    val owner: ContextMenuNode,
    val hostState: ContextMenuHandler,
    val callback: ShowContextMenuAction,
    p2: Continuation<*>?,
) : SuspendLambda(2, p2 as Continuation<Any?>?),
    (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 means not started, 1 means resumed after the hook, and 2 means resumed after
     * show; any other value throws.
     */
    var label: Int = 0

    /**
     * The seed argument is ignored; only the three captured values are copied into a new instance
     * that starts at label 0.
     */
    override fun create(
        seed: Any?,
        p2: Continuation<*>,
    ): Continuation<Unit> = PendingActionCoroutine(
        owner = owner,
        hostState = hostState,
        callback = callback,
        p2 = p2,
    ) as Continuation<Unit>

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (
        create(
            seed = p1,
            p2 = p2 as Continuation<*>,
        ) as PendingActionCoroutine
        ).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val block = owner.beforeShow
                if (block != null) {
                    // Set before calling the hook, so that if the hook suspends, the resumption
                    // enters case 1 and then falls through to show.
                    label = 1
                    if (block.invoke(this) === state) {
                        return state
                    }
                }
            }
            // This rethrows a failure from the hook; otherwise it falls through to show, the same
            // path taken when there is no hook.
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Set before show, so a resumption after show suspends goes to case 2 and finishes with
        // Unit.
        label = 2
        return if (hostState.show(callback, this) === state) {
            state
        } else {
            Unit
        }
    }
}
