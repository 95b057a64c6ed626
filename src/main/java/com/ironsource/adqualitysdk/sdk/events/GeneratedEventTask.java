/*
 * When run as a SafeTask, hands the JSON event it was built with to the reporter's callback
 * through onEventGenerated. The reporter and its callback must be non-null by then.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

/**
 * Safe event generated task.
 */
public final class GeneratedEventTask extends SafeTask {
    public final EventReporter reporter;
    public final JSONObject event;

    public GeneratedEventTask(EventReporter reporter, JSONObject event) {
        this.reporter = reporter;
        this.event = event;
    }

    @Override
    public final void execute() {
        reporter.callback.onEventGenerated(event);
    }
}
