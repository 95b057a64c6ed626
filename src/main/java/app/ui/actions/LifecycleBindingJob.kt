/*
 * Runs the given work while a collector feeds the holder in targetRef, and cleans up afterward. If
 * targetRef holds an l2_2, the repository's current value is pushed into it first, and then a
 * LoginFlowCollectJob is launched in scope. Next, stateHolder's work runs through withContext on
 * stateHolder.a.
 */
package app.ui.actions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.actions.l2_2
import app.ui.actions.q3_2
import app.ui.actions.t3_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the holder in [targetRef] in sync with the flow from [t3_2] while running [stateHolder]'s work,
 * then removes [observer] from [lifecycleOwner].
 */
class LifecycleBindingJob(
    val targetRef: kotlin.jvm.internal.w_2,
    val stateHolder: p1.y1_2,
    val lifecycleOwner: LifecycleOwner,
    val observer: q3_2,
    val view: View,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Declared outside try so the finally block can cancel the collector. It stays null when
        // targetRef held nothing.
        var coroutineScope: Job? = null
        try {
            val flow = targetRef.a as l2_2?
            coroutineScope =
                if (flow != null) {
                    val repository = t3_2.a(view.context.applicationContext)
                    // Sets the holder to the current value before the collecting job is launched.
                    flow.a.h(repository.value)
                    scope.launch(block = LoginFlowCollectJob(repository, flow))
                } else {
                    null
                }
            val intervalFlow = p1.x1_2(stateHolder, null)
            val dispatcher = p1.b_2.r(coroutineContext)
            val timeoutFlow = p1.v1_2(stateHolder, intervalFlow, dispatcher, null)
            // Suspends until the work finishes, while the collector launched above keeps running.
            withContext(stateHolder.a, timeoutFlow)
        } finally {
            // Runs on return, exception or cancellation, so the collector is stopped and the
            // observer is detached.
            coroutineScope?.cancel()
            lifecycleOwner.lifecycle.c(observer)
        }
    }
}
