/*
 * Collects, until the collection ends, the flow that p1.b_2.y builds from a StateReader over
 * state, passing each value through a DistinctCollector that wraps an AnimatedValueCollector bound
 * to gridState.
 */
package app.compose

import app.download.AnimatedValueCollector
import app.download.DistinctCollector
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rememberCustomThemeSettings(state : androidx.compose.runtime.MutableState<Any?>, gridState : q0.b_2) {
    val flow = p1.b_2.y(app.promo.dialog.StateReader(state, 14))
    val collector = AnimatedValueCollector(gridState, 1)
    flow.collect(DistinctCollector(collector, gridState, 1))
}
