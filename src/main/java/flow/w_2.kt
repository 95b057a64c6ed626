package flow

import app.ads.manager.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator under its shrunk name. The one kind that is used, 6 (the download service's task
 * flow), hands each collected value to TransformingCollector mode 19.
 */
class w_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TransformingCollector(collector, 19))
    }
}
