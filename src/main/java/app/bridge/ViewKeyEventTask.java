/*
 * Defers one call to sdk.ﻛ until the task runs, holding all of its arguments in the
 * constructor-set fields.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyEventTask extends com.ironsource.adqualitysdk.sdk.i.it {
    
    public final com.ironsource.adqualitysdk.sdk.i.r_2 sdk;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;
    
    /**
     * All four values are stored as given, with no null checks. They are passed to sdk.ﻛ in the
     * same order when ｋ runs.
     */
    public ViewKeyEventTask(com.ironsource.adqualitysdk.sdk.i.r_2 sdk, JSONObject params, View view, KeyEvent.Callback callback) {
        this.sdk = sdk;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }
    
    @Override
    public final void ｋ() {
        sdk.ﻛ(params, view, callback);
    }
}
