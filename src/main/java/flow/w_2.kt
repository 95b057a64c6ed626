package flow

import app.ads.manager.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator under its shrunk name: kind k hands each collected value to TransformingCollector
 * mode k + 13, so 6 (the download service's task flow) uses 19 and 7 (whether a new downloaded file
 * waits, from the app's data store) uses 20.
 */
class w_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TransformingCollector(collector, kind + 13))
    }
}
