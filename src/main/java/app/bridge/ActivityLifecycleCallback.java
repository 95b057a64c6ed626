package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.al_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

/**
 * Posts a task for this callback when an activity is destroyed.
 */
public final class ActivityLifecycleCallback extends com.ironsource.adqualitysdk.sdk.i.ji_2 {

    public final al_2 callback;

    public ActivityLifecycleCallback(final al_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        t_2.ﾇ(new StringDecodeTask(this));
    }

}
