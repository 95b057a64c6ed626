/*
 * Collects every event from source into a TaggedCollector built from target and the constant 3,
 * suspending until that flow completes or fails.
 */
package app.animation2

import app.config2.TaggedCollector
import interaction.EventSource
import kotlinx.coroutines.CoroutineScope
import node.EventTarget

class EventCollectSuspend(
    @JvmField val source: EventSource,
    @JvmField val target: EventTarget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.events.collect(TaggedCollector(target, 3))
    }
}
