/*
 * Bridges an androidx lifecycle to a set of LifecycleListeners: it registers itself with the
 * lifecycle on construction, forwards ON_START, ON_STOP and ON_DESTROY to the listeners, and
 * detaches from the owner's lifecycle after the destroy pass. Listeners added late are brought up
 * to date at once from the current state.
 */
package app.glide.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleRequestTracker implements LifecycleListenerRegistry, w_2 {
    /**
     * A HashSet, so adding the same listener twice keeps one entry, and removing an absent one
     * does nothing.
     */
    public final HashSet listeners = new HashSet();
    public final androidx.lifecycle.q_2 lifecycle;

    public LifecycleRequestTracker(androidx.lifecycle.q_2 lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.a(this);
    }

    @Override
    public final void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    @Override
    public final void addListener(LifecycleListener lifecycleListener) {
        // The listener is stored before its catch-up callback fires, so a repeat add still gets a
        // callback.
        this.listeners.add(lifecycleListener);
        androidx.lifecycle.q_2 currentLifecycle = this.lifecycle;
        // The current state picks the immediate callback: DESTROYED gives onDestroy, STARTED or
        // later gives onStart, and any earlier state gives onStop.
        if (currentLifecycle.b() == androidx.lifecycle.p_2.DESTROYED) {
            lifecycleListener.onDestroy();
        } else if (currentLifecycle.b().isAtLeast(androidx.lifecycle.p_2.STARTED)) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @k0_2(androidx.lifecycle.o_2.ON_DESTROY)
    public void onDestroy(@NonNull x_2 owner) {
        Iterator it = xk.l_2.e(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // Listeners hear of the destroy before this tracker unregisters itself.
        owner.getLifecycle().c(this);
    }

    @k0_2(androidx.lifecycle.o_2.ON_START)
    public void onStart(@NonNull x_2 owner) {
        Iterator it = xk.l_2.e(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @k0_2(androidx.lifecycle.o_2.ON_STOP)
    public void onStop(@NonNull x_2 owner) {
        Iterator it = xk.l_2.e(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
