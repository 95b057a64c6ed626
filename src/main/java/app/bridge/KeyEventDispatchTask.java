/*
 * Defers a call: it stores a JSON object, a View and a KeyEvent.Callback, and when ｋ() runs it
 * forwards all three to the r_2 handler's ｋ method.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.r_2;

import org.json.JSONObject;

public final class KeyEventDispatchTask extends it {
    public final KeyEvent.Callback callback;
    public final JSONObject data;
    public final r_2 handler;
    public final View view;

    public KeyEventDispatchTask(r_2 handler, JSONObject jSONObject, View view2, KeyEvent.Callback callback2) {
        this.handler = handler;
        this.data = jSONObject;
        this.view = view2;
        this.callback = callback2;
    }

    @Override
    public final void ｋ() {
        // The arguments go in the order data, view, callback; they are fixed at construction and
        // passed on unchanged.
        this.handler.ｋ(this.data, this.view, this.callback);
    }
}
