/*
 * Passes a flow produced from this holder through ConfigFactory.mapFlow on its dispatcher, then
 * collects it with a helper bound back to this holder.
 */
package app.download.flow

import composer.ComposerUtils
import flow.ConfigFactory

suspend inline fun StateHolder.collectFlow() {
    ConfigFactory.mapFlow(
        ComposerUtils.produceFlow(
            PersistentList(this, 1)
        ),
        DetachState(0),
        ConfigFactory.dispatcher
    ).collect(
        ActionMenuHelper(this, 1)
    )
}
