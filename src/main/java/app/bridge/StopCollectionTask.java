/*
 * Runs as a SafeTask that drains the listeners of an IntentActionTask's owner and then switches
 * receiving off through ReceivingController.applyReceiving.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ReceivingController;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

public final class StopCollectionTask extends SafeTask {
    public final IntentActionTask collector;

    public StopCollectionTask(IntentActionTask collector) {
        this.collector = collector;
    }

    @Override
    public final void execute() {
        IntentActionTask task = this.collector;
        // Listeners are drained while receiving is still on; EnableCollectionTask uses the reverse
        // order.
        task.owner.drainListeners();
        ReceivingController.applyReceiving(task.owner, false);
    }
}
