/*
 * Only destroy has an effect; start and stop are empty. Removal uses the lifecycle as the key into
 * the HashMap at listenerMap.a, and a missing key leaves the map unchanged.
 */
package app.glide.lifecycle;

import java.util.HashMap;

/** Removes the entry for its lifecycle from the shared map once destroyed. */
public final class RequestTrackerCleanup implements LifecycleListener {
    public final tq.g_2 listenerMap;
    public final androidx.lifecycle.q_2 lifecycle;

    public RequestTrackerCleanup(tq.g_2 listenerMap, androidx.lifecycle.q_2 lifecycle) {
        this.listenerMap = listenerMap;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy() {
        ((HashMap) this.listenerMap.a).remove(this.lifecycle);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
