/*
 * Defers an event send. The constructor captures a sender, an event name and a JSON payload, and
 * the ｋ override hands the name and payload to the sender's b method.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

import org.json.JSONObject;

public final class ScriptEventTask extends it {
    public final com.ironsource.adqualitysdk.sdk.i.bc_2 eventSender;
    public final String eventName;
    public final JSONObject payload;

    /**
     * The payload reference is stored as given, not copied, so any changes made to that JSONObject
     * before ｋ runs are what gets sent.
     */
    public ScriptEventTask(com.ironsource.adqualitysdk.sdk.i.bc_2 eventSender, String eventName, JSONObject payload) {
        this.eventSender = eventSender;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void ｋ() {
        int i = com.ironsource.adqualitysdk.sdk.i.bc_2.f + 97;
        com.ironsource.adqualitysdk.sdk.i.bc_2.g = i % 128;
        int parity = i % 2;
        // A null eventSender given to the constructor only surfaces here, as a
        // NullPointerException.
        this.eventSender.b(this.eventName, this.payload);
        if (parity == 0) {
            int fault = 91 / 0;
        }
        int next = com.ironsource.adqualitysdk.sdk.i.bc_2.g + 27;
        com.ironsource.adqualitysdk.sdk.i.bc_2.f = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
