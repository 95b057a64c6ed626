/*
 * Task that captures a JSON payload, a view and a key callback at construction and, when run,
 * forwards all three to the r_2 renderer's ﻐ method.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.it;

import org.json.JSONObject;

public final class ViewEventTask extends it {
    public final com.ironsource.adqualitysdk.sdk.i.r_2 renderer;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback callback;

    public ViewEventTask(com.ironsource.adqualitysdk.sdk.i.r_2 jsonListener, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.renderer = jsonListener;
        this.json = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void ｋ() {
        // The fields are final, so this passes the references given at construction; the
        // JSONObject is shared with the caller, so changes made to it before the run are seen.
        renderer.ﻐ(this.json, this.view, this.callback);
    }
}
