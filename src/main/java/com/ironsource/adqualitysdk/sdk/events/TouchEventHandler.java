/*
 * Forwards each touch reported by a TouchView to ViewOverlayManager.dispatchTouch with the owner
 * field, and always returns true.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventHandler implements TouchView.TouchCallback {
    public ViewOverlayManager owner;

    @Override
    public final boolean notifyTouch(TouchView touchView, View view, MotionEvent motionEvent) {
        ViewOverlayManager.dispatchTouch(owner, motionEvent);
        return true;
    }
}
