/*
 * Shuts down one SessionQueue: it marks the queue as closing, runs the queue's closer task when
 * one is set, and calls onUpdate on every handler before clearing the handler list. It then calls
 * onUpdate on each pending callback, leaving the pending list in place.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdSessionCloser extends SafeTask {
    public final AdSessionManager.SessionQueue owner;

    public AdSessionCloser(AdSessionManager.SessionQueue queue) {
        super();
        this.owner = queue;
    }

    @Override
    public final void execute() {
        AdSessionManager.SessionQueue queue = this.owner;
        queue.setClosing(true);
        ArrayList snapshot;
        Iterator iterator;
        if (AdSessionManager.SessionQueue.getCloser(queue) != null) {
            AdSessionManager.SessionQueue.getCloser(queue).execute();
        }

        // Iterating over a copy lets onUpdate callbacks change the queue's handler list without
        // disturbing this loop.
        snapshot = new ArrayList<>(AdSessionManager.SessionQueue.getHandlers(queue));
        iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            Callback handler = (Callback) iterator.next();
            handler.onUpdate();
        }

        // Handlers are cleared only after all of them have been notified; the pending list is
        // never cleared here.
        AdSessionManager.SessionQueue.getHandlers(queue).clear();
        snapshot = new ArrayList<>(AdSessionManager.SessionQueue.getPending(queue));
        iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            Callback pending = (Callback) iterator.next();
            pending.onUpdate();
        }

    }
}
