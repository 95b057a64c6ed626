/*
 * Handles each generated event. It records the JSON in the sender's session state, strips the
 * configured excluded keys, and wraps the result in an EventRecord. It then hands the record's
 * source to the sender's dispatcher and posts follow-up tasks to EventBus. The sender and callback
 * are set once at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;

import org.json.JSONObject;

public final class EventForwarder implements EventGenerator.EventListener2 {
    public final EventSender sender;
    public final SafeTask callback;

    public EventForwarder(EventSender eventSender, SafeTask safeTask) {
        this.sender = eventSender;
        this.callback = safeTask;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        // record receives the same JSONObject that the loop below then mutates, and the call
        // happens before any excluded key is removed.
        EventSender.getSessionState(this.sender).record(jSONObject);
        EventSender eventSender = this.sender;
        Callbacks.ReportTask3 reportTask3 = new Callbacks.ReportTask3(this);
        int i0 = (EventSender.rotationIndex = (EventSender.rotationSeed + 65) % 128) + 53;
        EventSender.rotationSeed = i0 % 128;
        if (i0 % 2 != 0) {
            eventSender.getCurrentConfig().getExcludedKeys().iterator();
            throw null;
        }
        // Removes each configured key from the event in place before wrapping and sending.
        // JSONObject.remove ignores keys that are absent.
        for (String str : eventSender.getCurrentConfig().getExcludedKeys()) {
            jSONObject.remove(str);
        }
        int i = EventSender.rotationSeed + 45;
        EventSender.rotationIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 64 / 0;
        }
        EventRecord eventRecord = new EventRecord(Sender.create(jSONObject));
        // The record is prepared with the current config mode before its source goes to the
        // dispatcher together with reportTask3.
        eventRecord.reportEvent(eventSender.getCurrentConfig().getMode());
        eventSender.dispatcher.sendEvent(eventRecord.getSource(), reportTask3);
        JSONObject json = eventRecord.getJson();
        if (PlayerController.getInstance().isEnabled()) {
            ArrayList arrayList;
            // The queue is copied under the sender's monitor, so the posted runnable gets a
            // snapshot rather than the live list.
            synchronized (eventSender) {
                arrayList = new ArrayList(eventSender.eventQueue);
            }
            EventBus.post(new Callbacks.EventDispatchRunnable(arrayList, json));
        }
        // reportTask3 is posted whether or not the player controller is enabled.
        EventBus.post(reportTask3);
        int i2 = EventSender.rotationSeed + 105;
        int i3 = i2 % 128;
        EventSender.rotationIndex = i3;
        if (i2 % 2 == 0) {
            int i4 = 90 / 0;
        }
        i3 += 33;
        EventSender.rotationSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
