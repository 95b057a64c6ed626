/*
 * Passes a stored JSONObject event to the listener of the owning JsonPutTask when execute runs.
 * The listener is read at that moment, not at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class EventNotifyTask extends SafeTask {
    public final JsonPutTask owner;
    public final JSONObject event;

    public EventNotifyTask(JsonPutTask jsonPutTask, JSONObject jSONObject) {
        super();
        this.owner = jsonPutTask;
        this.event = jSONObject;
    }

    @Override
    public final void execute() {
        this.owner.listener.onEventGenerated(this.event);
    }
}
