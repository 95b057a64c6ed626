/*
 * Captures a JSON payload, a View and a KeyEvent.Callback at construction, and when ｋ runs hands
 * all three to the r_2 bridge's ﾒ method in that order.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.it;

import org.json.JSONObject;

public final class ViewEventTask2 extends it {
    public final com.ironsource.adqualitysdk.sdk.i.r_2 bridge;
    public final KeyEvent.Callback callback;
    public final JSONObject payload;
    public final View view;

    public ViewEventTask2(com.ironsource.adqualitysdk.sdk.i.r_2 jsonListener, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.bridge = jsonListener;
        this.payload = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void ｋ() {
        JSONObject jSONObject = this.payload;
        View view = this.view;
        KeyEvent.Callback callback = this.callback;
        // The fields are final references, so ﾒ receives the constructor's objects, though the
        // JSONObject contents may have changed since.
        this.bridge.ﾒ(jSONObject, view, callback);
    }
}
