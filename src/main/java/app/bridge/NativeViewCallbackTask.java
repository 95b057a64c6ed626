/*
 * Task that stores an r_2 handler, a JSONObject, a View and a KeyEvent.Callback at construction
 * and, when ｋ runs, passes the last three to handler.ﾇ in that order.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.r_2;

import org.json.JSONObject;

public final class NativeViewCallbackTask extends it {
    public final r_2 handler;
    public final JSONObject payload;
    public final View view;
    public final KeyEvent.Callback callback;

    public NativeViewCallbackTask(r_2 h, JSONObject p, View v, KeyEvent.Callback c) {
        handler = h;
        payload = p;
        view = v;
        callback = c;
    }

    @Override
    public final void ｋ() {
        handler.ﾇ(payload, view, callback);
    }
}
