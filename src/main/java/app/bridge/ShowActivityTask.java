/*
 * Runs MessageBridge.processCampaign as a SafeTask for one placement name and activity, using the
 * tracker's config and passing false for both flags.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.MessageBridge;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

import java.util.Collections;

public final class ShowActivityTask extends SafeTask {
    public final Activity activity;
    public final String placementName;
    public final ActivityResumeTracker owner;

    public ShowActivityTask(ActivityResumeTracker tracker, String str, Activity activity) {
        this.owner = tracker;
        this.placementName = str;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The activity is wrapped in an immutable single-element list, so processCampaign receives
        // exactly one activity and cannot add to that list.
        MessageBridge.processCampaign(this.owner.config, this.placementName, false, false, Collections.singletonList(this.activity));
    }
}
