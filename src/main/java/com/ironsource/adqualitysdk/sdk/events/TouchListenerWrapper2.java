/*
 * Wraps a TouchCallback so that each touch is handed to EventBus.dispatch as a TouchDispatchTask
 * instead of being delivered inline.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper2
implements TouchListenerWrapper.TouchCallback {
    public final TouchListenerWrapper.TouchCallback listener;

    public TouchListenerWrapper2(TouchListenerWrapper.TouchCallback touchCallback) {
        this.listener = touchCallback;
    }

    @Override
    public final boolean notifyTouch(TouchListenerWrapper touchListenerWrapper, View object, MotionEvent motionEvent) {
        EventBus.dispatch(new TouchDispatchTask(this, touchListenerWrapper, object, motionEvent));
        // Returns false without waiting for the wrapped callback, so that callback's own result
        // never reaches this caller.
        return false;
    }
}
