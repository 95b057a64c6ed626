/*
 * Subclass of ji_2 that, on each of its two Activity callbacks, hands t_2.ﻐ a new task built
 * around this forwarder; neither callback reads its Activity argument.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.ji_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class ActivityLifecycleForwarder extends ji_2 {
    /**
     * Public, so code holding this forwarder, such as the tasks it posts, can reach the
     * ViewTreeTask it was built with.
     */
    public final ViewTreeTask owner;

    public ActivityLifecycleForwarder(ViewTreeTask o) {
        owner = o;
    }

    @Override
    public final void ﻐ(Activity activity) {
        t_2.ﻐ(new PostTaskRunnable(this));
    }

    @Override
    public final void ｋ(Activity activity) {
        t_2.ﻐ(new CallbackTask(this));
    }
}
