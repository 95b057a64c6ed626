/*
 * Lifecycle observer for a ComponentActivity whose behaviour depends on kind. Kind 0 cancels
 * pending input events on the window's decor view when the activity stops. Any other kind forwards
 * each event to ComponentActivity.b with the activity and the source.
 */
package activity;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }


    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentActivity activity = this.activity;
        // kind is fixed at construction, so one instance takes the same branch for every event it
        // receives.
        switch (kind) {
            case 0:
               // static read of ComponentActivity; the value is not used
               int initMarker = ComponentActivity.a;
                // Only ON_STOP does anything here. peekDecorView returns null instead of creating
                // a decor view, so a window that has no decor view is left alone.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
                default:

                 ComponentActivity.b(activity, source, event);
                 return;

        }


    }
}
