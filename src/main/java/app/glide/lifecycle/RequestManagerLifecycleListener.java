/*
 * Ties a request manager to a shared registry obtained from o_2.j: starting adds the manager to
 * the set in the registry's d field and calls l(), and stopping removes it and, when the set
 * empties while b_4 is set, unregisters the network callback. Destroy does nothing.
 */
package app.glide.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.z_2;

import java.util.HashSet;

import app.glide.lifecycle.b_2;
import app.glide.lifecycle.o_2;

public final class RequestManagerLifecycleListener implements b_2 {
    public final Context context;
    public final com.bumptech.glide.m requestManager;

    public RequestManagerLifecycleListener(Context context, com.bumptech.glide.m requestManager) {
        // Only the application context is kept, whatever context is passed in.
        this.context = context.getApplicationContext();
        this.requestManager = requestManager;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        o_2 registry = o_2.j(this.context);
        com.bumptech.glide.m manager = this.requestManager;
        // Add and remove both lock the same registry object, so start and stop on different
        // threads do not interleave their changes to d.
        synchronized (registry) {
            ((HashSet) registry.d).add(manager);
            registry.l();
        }
    }

    @Override
    public final void onStop() {
        o_2 registry = o_2.j(this.context);
        com.bumptech.glide.m manager = this.requestManager;
        synchronized (registry) {
            ((HashSet) registry.d).remove(manager);
            // Unregister the network callback once nothing is listening anymore.
            if (registry.b_4 && ((HashSet) registry.d).isEmpty()) {
                z_2 monitor = (z_2) registry.c;
                ((ConnectivityManager) ((dk.q_2) monitor.e).get())
                        .unregisterNetworkCallback((i8.f_2) monitor.c);
                registry.b_4 = false;
            }
        }
    }
}
