/*
 * Runs as a SafeTask that switches receiving on for the owner of an IntentActionTask through
 * ReceivingController.applyReceiving and then notifies that owner's listeners.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ReceivingController;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

public final class EnableCollectionTask extends SafeTask {
    public final IntentActionTask collector;

    public EnableCollectionTask(IntentActionTask collector) {
        this.collector = collector;
    }

    @Override
    public final void execute() {
        IntentActionTask task = this.collector;
        // Receiving is enabled before listeners are notified, the reverse of StopCollectionTask,
        // which drains listeners first.
        ReceivingController.applyReceiving(task.owner, true);
        task.owner.notifyListeners();
    }
}
