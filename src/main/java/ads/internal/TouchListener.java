/*
 * OnTouchListener that, for kind 0, delegates to b00.a with an au2 target, and for any other kind
 * tracks taps on a TouchSurface.
 */
package ads.internal;

import dramerex.au2;
import dramerex.b00;

import android.view.MotionEvent;
import android.view.View;

import overlay.TouchSurface;

public final class TouchListener implements android.view.View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (kind == 0) {
            return b00.a((au2) target, v, event);
        } else {
            TouchSurface surface = (TouchSurface) target;
            // Only ACTION_UP counts. handleTap sees recentTap as true only if this up comes 0 to
            // 300 ms after the previous tap: 200 ms keeps it true, while 400 ms or a clock that
            // has moved backwards clears it.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                long mDownDelta = System.currentTimeMillis() - surface.lastTapTime;
                if (mDownDelta >= 0 && mDownDelta <= 300) {
                    // Within 300 ms of the previous tap
                } else {
                    surface.recentTap = false;
                }
                surface.handleTap();
                surface.recentTap = true;
                surface.lastTapTime = System.currentTimeMillis();
            }
            // Returning false leaves the event unconsumed, so the view still handles it normally.
            return false;
        }
    }
}
