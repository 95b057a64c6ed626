package app.config2

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SignalCollector(val job: Ref.ObjectRef<Job?>, val scope: CoroutineScope, val handler: suspend (Any?) -> Unit, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Stop the run started for the previous value before starting one for the new value.
        val previous = job.element
        if (previous != null) {
            previous.cancel(if (mode == 0) AnchoredDragFinishedSignal() else androidx.compose.material3.internal.AnchoredDragFinishedSignal())
            previous.join()
        }
        // With UNDISPATCHED, the handler runs at once, so if it never suspends, the scope is
        // cancelled before this job is stored.
        job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            handler(value)
            // Once the handler is done, the whole enclosing scope is finished.
            scope.cancel(if (mode == 0) AnchoredDragFinishedSignal() else androidx.compose.material3.internal.AnchoredDragFinishedSignal())
        }
    }
}
