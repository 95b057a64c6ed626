/*
 * On ｋ() sends one JSONObject event to each receiver in a list captured at construction, in list
 * order.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ag_2;
import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.ArrayList;

import org.json.JSONObject;

public final class EventDispatchRunnable extends it {
    public final JSONObject event;
    public final ArrayList listeners;

    public EventDispatchRunnable(ArrayList listeners, JSONObject event) {
        this.listeners = listeners;
        this.event = event;
    }

    @Override
    public final void ｋ() {
        // The raw list is cast to ag_2 elements, so a non-ag_2 entry fails only when reached,
        // after earlier receivers were notified; an empty list does nothing, and every receiver
        // gets the same JSONObject instance.
        for (ag_2 receiver : (ArrayList<ag_2>) this.listeners) {
            receiver.onEventReceived(this.event);
        }
    }
}
