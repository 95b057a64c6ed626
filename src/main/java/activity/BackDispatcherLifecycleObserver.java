/*
 * Lifecycle observer with two behaviours chosen by kind, where target and context change type with
 * the branch. Kind 0 binds an activity's platform back-invocation dispatcher to a BackDispatcher
 * at ON_CREATE. Any other kind removes a MenuEntry from a MenuRegistry at ON_DESTROY. Objects that
 * do not match the kind fail with ClassCastException.
 */
package activity;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import compat.ActivityApi33;
import menu.MenuEntry;
import menu.MenuRegistry;

public final class BackDispatcherLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object context;


    public BackDispatcherLifecycleObserver(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
     Object context =this.context;
        Object target = this.target;
        switch (kind) {
            case 0:

                 // static read of ComponentActivity; the value is not used
                 int initMarker = ComponentActivity.a;
                // The dispatcher is stored on the BackDispatcher first, and only then is
                // updateRegistration called with its current hasEnabledCallbacks value.
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = ActivityApi33.getOnBackInvokedDispatcher((ComponentActivity) context);
                    BackDispatcher backDispatcher = (BackDispatcher) target;
                    backDispatcher.onBackInvokedDispatcher = onBackInvokedDispatcher;
                    backDispatcher.updateRegistration(backDispatcher.hasEnabledCallbacks);
                }
                 break;
            default:
                MenuRegistry host=(MenuRegistry)target;
                // getClass throws NullPointerException on a null registry before any event is
                // examined.
                host.getClass();

                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.removeEntry((MenuEntry)context);

                }
        }


    }
}
