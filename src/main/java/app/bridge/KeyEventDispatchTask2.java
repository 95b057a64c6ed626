package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.it;

import org.json.JSONObject;

/**
 * Passes the stored JSON data, view, object and key event callback to the receiver.
 */
public final class KeyEventDispatchTask2 extends it {
    public final com.ironsource.adqualitysdk.sdk.i.r_2 receiver;
    public final JSONObject data;
    public final View view;
    public final Object target;
    public final KeyEvent.Callback callback;

    /**
     * Constructs a new task instance.
     *
     * @param receiver Receiver reference.
     * @param data JSON data.
     * @param view The view to pass on.
     * @param target Object to pass on.
     * @param callback Callback reference.
     */
    public KeyEventDispatchTask2(com.ironsource.adqualitysdk.sdk.i.r_2 receiver,
                             JSONObject data,
                             View view,
                             Object target,
                             KeyEvent.Callback callback) {
        this.receiver = receiver;
        this.data = data;
        this.view = view;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void ｋ() {
        receiver.ﻐ(data, view, target, callback);
    }
}
