package app.compose

import app.download.AnimatedValueCollector
import app.download.DistinctCollector
import bx.CoroutineScope

/**
 * Values reach the animated collector only after passing through DistinctCollector.
 */
suspend fun CoroutineScope.rememberCustomThemeSettings(state : p1.a1_2, gridState : q0.b_2) {
    val flow = p1.b_2.y(app.promo.dialog.StateReader(state, 14))
    val collector = AnimatedValueCollector(gridState, 1)
    flow.collect(DistinctCollector(collector, gridState, 1))
}
