/*
 * Collects a flow derived from the adLoadedFlag state and hands each emission to a collector that
 * holds both state objects. run suspends for as long as collection lasts.
 */
package app.main

import app.ads.manager.StateSwitchCollector
import app.promo.dialog.StateValueProvider
import flow.m
import androidx.compose.runtime.MutableState
import p1.b_2

internal class ListFlowCollectTask(
    private val adLoadedFlag: MutableState<Any?>,
    private val adRequestFlag: MutableState<Any?>
) {

    suspend fun run() {
        m.l(b_2.y(StateValueProvider(adLoadedFlag, 25)))
            .collect(StateSwitchCollector(4, adLoadedFlag, adRequestFlag))
    }

}
