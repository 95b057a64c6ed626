/*
 * Task that, when run, passes the main handler of the forwarder's owner to ja_2.a.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class CallbackTask extends it {
    public final ActivityLifecycleForwarder owner;

    public CallbackTask(ActivityLifecycleForwarder activityLifecycleForwarder) {
        this.owner = activityLifecycleForwarder;
    }

    @Override
    public final void ｋ() {
        // Reads through two owner links, so both must be non-null when the task runs.
        com.ironsource.adqualitysdk.sdk.i.ja_2.a(this.owner.owner.mainHandler);
    }
}
