/*
 * Collects, until the collection ends, the flow that p1.b_2.y builds from a VisibleItemsReader
 * over listState, and passes each value to a ResultCollector.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import app.download8.ContentDownloader

suspend fun CoroutineScope.monitorTracking(listState : o0.v_2, downloader : ContentDownloader, disabled : Boolean, itemsState : androidx.compose.runtime.MutableState<Any?>) {

    val flow = p1.b_2.y(app.action.VisibleItemsReader(listState, 17))

    val collector = ResultCollector(downloader, disabled, itemsState)
    flow.collect(collector)
}
