/*
 * Hands out one RemoteViews from the factory repeatedly, and builds a fresh one once the usage
 * count reaches 50.
 */
package app.notification;

import android.widget.RemoteViews;

import kotlin.jvm.functions.Function0;

public final class RemoteViewsPool {
    public final Function0 factory;
    public RemoteViews views;
    public int usageCount;

    public RemoteViewsPool(Function0 factory) {
        this.factory = factory;
    }

    public final RemoteViews acquire() {
        RemoteViews cached = this.views;
        if (cached != null) {
            int count = this.usageCount;
            // Trace: creation sets the count to 0 and each reuse adds one, so one views object
            // serves 51 calls and the 52nd creates a new one.
            if (count >= 50) {
                cached = null;
            }
            if (cached != null) {
                this.usageCount = count + 1;
                return cached;
            }
        }
        RemoteViews created = (RemoteViews) this.factory.invoke();
        this.views = created;
        this.usageCount = 0;
        return created;
    }
}
