/*
 * Runs as a SafeTask that empties an AdStateTracker's entries collection and then drops the
 * tracker's reference to it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.AdStateTracker;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

public final class ClearCacheTask extends SafeTask {
    public final AdStateTracker cache;

    public ClearCacheTask(AdStateTracker monetizerDialogManager) {
        this.cache = monetizerDialogManager;
    }

    @Override
    public final void execute() {
        AdStateTracker tracker = this.cache;
        // Clearing comes before nulling, so any other holder of the same collection also sees it
        // empty; afterwards entries is null, and code that reads it must allow for that.
        tracker.entries.clear();
        tracker.entries = null;
    }
}
