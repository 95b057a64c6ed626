/*
 * Rebuilds the tracker's shared list of collected views for one activity and root view: clears it,
 * fills it through ViewTracker.collectViews using the tracker's activity class and config, and
 * appends the root view when WebLauncher.matches accepts it. A copy of the list is then posted to
 * TaskRunner as a ListDispatchTask when the config's trackAll is set, or passed straight to
 * viewTracker.trackViews otherwise.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.bridge.ListDispatchTask;

public final class ViewScanTask extends SafeTask {

    public ViewScanTask(ViewTracker viewTracker, Activity activity, View view) {
        this.tracker = viewTracker;
        this.activity = activity;
        this.view = view;
    }

    public final ViewTracker tracker;

    public final Activity activity;

    public final View view;

    @Override
    public final void execute() {
        ViewTracker viewTracker = this.tracker;
        // Clearing first keeps views from an earlier scan out of this result.
        ViewTracker.getCollectedViews(viewTracker).clear();
        // Control-flow counters; some steps always fault.
        int classStep = ViewTracker.flowState = (ViewTracker.flowSeed + 99) % 128;
        Class activityClass = viewTracker.activityClass;
        ViewTracker.flowSeed = (classStep + 89) % 128;
        boolean isSendOnce = ViewTracker.TrackerConfig.isSendOnce(ViewTracker.getConfig(viewTracker));
        List<String> containerIds = ViewTracker.TrackerConfig.getContainerIds(ViewTracker.getConfig(viewTracker));
        List<String> classNames = ViewTracker.TrackerConfig.getClassNames(ViewTracker.getConfig(viewTracker));
        ArrayList collectedViews = ViewTracker.getCollectedViews(viewTracker);
        int collectStep = ViewTracker.flowSeed + 9;
        ViewTracker.flowState = collectStep % 128;
        // collectViews fills the tracker's list in place rather than returning a new one.
        ViewTracker.collectViews(this.activity, this.view, activityClass, isSendOnce, containerIds, classNames, collectedViews);
        if (collectStep % 2 == 0) {
            throw null;
        }
        int matchStep = ViewTracker.flowState = (ViewTracker.flowSeed + 99) % 128;
        Class matchClass = viewTracker.activityClass;
        ViewTracker.flowSeed = (matchStep + 89) % 128;
        List<String> containerIds2 = ViewTracker.TrackerConfig.getContainerIds(ViewTracker.getConfig(viewTracker));
        List<String> classNames2 = ViewTracker.TrackerConfig.getClassNames(ViewTracker.getConfig(viewTracker));
        // The root view is checked on its own and added after the views collected beneath it.
        if (WebLauncher.matches(this.view, matchClass, null, containerIds2, classNames2)) {
            ViewTracker.getCollectedViews(viewTracker).add(this.view);
        }
        // Dispatching a copy keeps the views handed on unchanged when a later scan clears the
        // shared list.
        ArrayList<View> views = new ArrayList<View>(ViewTracker.getCollectedViews(viewTracker));
        ViewTracker.TrackerConfig config = ViewTracker.getConfig(viewTracker);
        int configStep = ViewTracker.TrackerConfig.flowSeed + 47;
        ViewTracker.TrackerConfig.flowState = configStep % 128;
        boolean trackAll = config.trackAll;
        if (configStep % 2 == 0) {
            // deliberately faults on this path
            int fault = 68 / 0;
        }
        // With trackAll the work is handed to TaskRunner.post and this method returns.
        if (trackAll) {
            TaskRunner.post(new ListDispatchTask(this, views));
            return;
        }
        int trackStep = ViewTracker.flowState + 19;
        ViewTracker.flowSeed = trackStep % 128;
        // Otherwise the views are tracked directly on this task's thread.
        viewTracker.trackViews(views);
        if (trackStep % 2 != 0) {
            throw null;
        }
    }
}
