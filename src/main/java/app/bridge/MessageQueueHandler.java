/*
 * Runs on the given Looper and treats message code 1 as a signal to drain the pending list e of
 * its ig_2 owner. Each pass takes a snapshot under the owner's lock c and clears the list. Every
 * other message code goes to the default Handler behavior.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageQueueHandler extends Handler {
    public final com.ironsource.adqualitysdk.sdk.i.ig_2 owner;

    public MessageQueueHandler(com.ironsource.adqualitysdk.sdk.i.ig_2 intentDispatcher, Looper looper) {
        super(looper);
        this.owner = intentDispatcher;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Codes other than 1 are left to the base class, so this handler reacts to only one code.
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        com.ironsource.adqualitysdk.sdk.i.ig_2 owner = this.owner;
        Object obj = com.ironsource.adqualitysdk.sdk.i.ig_2.f;
        while (true) {
            int size;
            BroadcastQueue.Entry[] entries;
            // The size check, copy and clear all happen under one lock, so an entry added
            // concurrently lands either in this snapshot or in a later pass.
            synchronized (owner.c) {
                size = owner.e.size();
                // The loop ends only when a pass finds the list empty.
                if (size <= 0) {
                    break;
                }
                entries = new BroadcastQueue.Entry[size];
                owner.e.toArray(entries);
                owner.e.clear();
            }
            if (size > 0) {
                BroadcastQueue.Entry entry = entries[0];
                throw null;
            }
        }
        if ((com.ironsource.adqualitysdk.sdk.i.ig_2.i + 59) % 2 != 0) {
            return;
        }
    }
}
