/*
 * Runs as a scheduled task that drains the store. Each queued entry is fired once per drain, in
 * the order the store's values() yields them.
 */
package app.bridge;

import java.util.ArrayList;

/**
 * Clears the store's pending entries and calls each of them.
 */
public final class PendingFlushTask extends com.ironsource.adqualitysdk.sdk.i.it {
    
    public final com.ironsource.adqualitysdk.sdk.i.x_2 store;
    
    public PendingFlushTask(com.ironsource.adqualitysdk.sdk.i.x_2 loadAdViewPostAdViewStore) {
        this.store = loadAdViewPostAdViewStore;
    }
    
    @Override
    public final void ｋ() {
        // Snapshotting the values before clearing lets the loop iterate a private list, so
        // callbacks that modify the store cannot disturb the iteration.
        final ArrayList<com.ironsource.adqualitysdk.sdk.i.u_2> loadAdViewPostAdViewList = new ArrayList(com.ironsource.adqualitysdk.sdk.i.x_2.c(store).values());
        com.ironsource.adqualitysdk.sdk.i.x_2.c(store).clear();
        for (com.ironsource.adqualitysdk.sdk.i.u_2 loadAdViewPostAdView : loadAdViewPostAdViewList) {
            // Entries run after the store is already empty, so anything re-added here waits for
            // the next drain.
            loadAdViewPostAdView.ﾒ();
        }
    }
}
