/*
 * Captures a listener, a JSON payload, a view, a target object and a KeyEvent.Callback at
 * construction, then on ｋ() passes the four data values to the listener's four-argument ﻛ in a
 * single call.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.r_2;

import org.json.JSONObject;

public final class CallbackRunnable extends it {
    public final Object target;
    public final KeyEvent.Callback callback;
    public final JSONObject payload;
    public final r_2 listener;
    public final View view;

    /**
     * All fields are final and set only here, so every later ｋ() call forwards the same captured
     * values to the same listener.
     */
    public CallbackRunnable(r_2 listener, JSONObject payload, View view, Object target, KeyEvent.Callback callback) {
        this.listener = listener;
        this.payload = payload;
        this.view = view;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void ｋ() {
        this.listener.ﻛ(this.payload, this.view, this.target, this.callback);
    }
}
