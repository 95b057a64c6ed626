package app.download.flow

import app.ads.manager.StateSwitchCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a flow from a [ShuffleLock], drops equivalent values and collects the rest into a [ChangeCollector].
 */
class CollectCoroutine(private val eventBus: StateHolder) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val values = p1.b_2.y(ShuffleLock(eventBus, 2))

            // ValueEquivalence decides which values count as equivalent and are dropped.
            val mergedFlows = ex.m.m(
                values,
                ex.m.a,
                ValueEquivalence
            )

            val collector: ChangeCollector = ChangeCollector(eventBus, 0)

            // Suspends this coroutine for as long as the flow keeps emitting.
            mergedFlows.collect(
                StateSwitchCollector<Any>(8, kotlin.jvm.internal.u_2(), collector)
            )
        }

}
