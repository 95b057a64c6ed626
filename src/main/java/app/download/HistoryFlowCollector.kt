/*
 * Runs a coroutine body that watches a Compose snapshot read of the given ListState and passes
 * each emitted set to an EventDispatchCollector bound to the HistoryViewModel. invoke builds a
 * fresh copy through create, so every launch gets its own label, and then starts invokeSuspend.
 * The label records whether collection has begun, so a resumed call finishes instead of starting a
 * second collection.
 */
package app.download

import androidx.compose.runtime.snapshotFlow
import app.callback.StateValueGetter
import app.ui.actions.EventDispatchCollector
import app.ui.common.ListState
import app.core.utils.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HistoryFlowCollector(
    val state: ListState,
    val target: HistoryViewModel,
    continuation: Continuation<Unit>?
) : SuspendLambda(
    2,
    continuation
), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return HistoryFlowCollector(this.state, this.target, continuation as Continuation<Unit>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as CoroutineScope,
            p2 as Continuation<Unit>
        ) as HistoryFlowCollector).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * Label 0 is the first entry. Label 1 means collect suspended earlier and this call is its
     * resumption, so it only rethrows a failed result and returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val stateFlow: Flow<Set<Any>> =
                snapshotFlow(StateValueGetter(this.state, 1))
            val eventDispatchCollector: EventDispatchCollector<Set<Any>> =
                EventDispatchCollector<Set<Any>>(
                    this.target,
                    1
                )
            // Set before collect so that a later resume lands in the label-1 branch rather than
            // starting over.
            this.label = 1
            if (stateFlow.collect(eventDispatchCollector, this as Continuation<*>) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
