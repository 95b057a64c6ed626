/*
 * Handles each generated event. It records the event in the sending session's state, then posts it
 * as a report through the session's connectivityMonitor. The report goes to the endpoint built
 * from the current session token, with a ResponseHandler wrapping this listener for the reply. The
 * shared EventSender branch counters are advanced between these steps.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listener for generated events.
 */
public final class SessionEventListener implements EventGenerator.EventListener2 {
    public final EventSender session;
    public final JSONArray events;
    public final ArrayList pending;
    public final ResultSorter callback;

    /**
     * Instantiates a new Event listener.
     */
    public SessionEventListener(EventSender session, final JSONArray events,
            final ArrayList pending, final ResultSorter callback) {
        this.session = session;
        this.events = events;
        this.pending = pending;
        this.callback = callback;
    }

    /**
     * Records the generated event and sends it as a report.
     *
     * @param event is the JSON object representing the generated event
     */
    @Override
    public void onEventGenerated(final JSONObject event) {
        EventSender session = this.session;
        // The event is recorded before any sending starts, so it stays in session state even if
        // the report later fails.
        EventSender.getSessionState(session).record(event);
        int state = EventSender.branchState = (EventSender.branchSeed + 117) % 128;
        ReportSender reporter = session.connectivityMonitor;
        int step = state + 61;
        int seed = step % 128;
        EventSender.branchSeed = seed;
        if (step % 2 == 0) {
            int fault = 14 / 0;
        }
        seed += 5;
        int next = seed % 128;
        EventSender.branchState = next;
        if (seed % 2 != 0) {
            throw null;
        }
        next += 67;
        EventSender.branchSeed = next % 128;
        int parity = next % 2;
        // The token is read for each event, so each report targets the endpoint for the token
        // current at that moment.
        String token = session.getSessionToken();
        if (parity == 0) {
            int fault = 74 / 0;
        }
        EventSender.branchState = (EventSender.branchSeed + 17) % 128;
        // The ResponseHandler is given this listener, which holds the session, events, pending and
        // callback references.
        reporter.sendReport(session.settings.getEndpoint(token),
                event,
                new ResponseHandler(this));
    }
}
