/*
 * Runs as a task that, on its first effective run, gives the ja_2 host an
 * ActivityLifecycleForwarder in field e and posts a SessionStartTask to host.c.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class ViewTreeTask extends it {
    public final com.ironsource.adqualitysdk.sdk.i.ja_2 host;

    public ViewTreeTask(com.ironsource.adqualitysdk.sdk.i.ja_2 eventDispatcher) {
        this.host = eventDispatcher;
    }

    @Override
    public final void ｋ() {
        com.ironsource.adqualitysdk.sdk.i.ja_2 host = this.host;
        // The null check makes this setup one-time: once e is set, later runs do nothing.
        if (host.e == null) {
            host.e = new ActivityLifecycleForwarder(this);
            host.c.post(new SessionStartTask(this));
        }
    }
}
