/*
 * Each lifecycle callback builds activity details with MessageBridge.getActivityInfo and
 * dispatches them on the same bridge under its own StringTable key; only pause and resume are
 * overridden, and every other lifecycle event is left to ActivityLifecycleAdapter.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.ActivityLifecycleAdapter;
import com.ironsource.adqualitysdk.sdk.events.MessageBridge;
import com.ironsource.adqualitysdk.sdk.events.StringTable;

/**
 * Forwards activity pause and resume events to the message bridge.
 */
public final class ActivityForwarderCallbacks extends ActivityLifecycleAdapter {
    /**
     * One bridge is stored at construction and used for every callback, both to describe the
     * activity and to receive the message.
     */
    public final MessageBridge collector;

    public ActivityForwarderCallbacks(MessageBridge collector) {
        this.collector = collector;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        collector.dispatchMessage(StringTable.alphaText, MessageBridge.getActivityInfo(collector, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Differs from the pause handler only in the key passed first; the payload is built the
        // same way.
        collector.dispatchMessage(StringTable.axisFromStringAltText, MessageBridge.getActivityInfo(collector, activity));
    }
}
