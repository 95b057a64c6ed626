/*
 * Diffs the views that ju_2.ﾇ returns against the known list views.a, using views.b as scratch
 * space. Views not yet known are appended to a and reported to each listener in views.c through ﻐ;
 * known views no longer returned are dropped from a and reported through ﻛ. Each listener loop
 * holds the lock on the jf_2 instance.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.il_2;
import com.ironsource.adqualitysdk.sdk.events.jf_2;
import com.ironsource.adqualitysdk.sdk.events.jl_2;
import com.ironsource.adqualitysdk.sdk.events.ju_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares the current views with the known ones and notifies the listeners of added and removed views.
 */
public final class ViewVisibilityTracker implements il_2 {
    public jf_2 views;

    @Override
    public final void ﾇ() {
        List<View> visible = ju_2.ﾇ();

        // b starts as a copy of a so that removing each current view leaves only the ones that
        // vanished.
        views.b.clear();
        views.b.addAll(views.a);

        for (int i = 0; i < visible.size(); i++) {
            View view = visible.get(i);
            // List.remove drops one occurrence, and the contains check below keeps a view listed
            // twice from being added or reported twice.
            views.b.remove(view);

            if (!views.a.contains(view)) {
               views.a.add(view);

                synchronized (views) {
                    for (jl_2 listener : (ArrayList<jl_2>) views.c) {
                        listener.ﻐ(view);
                    }
                }
            }
        }
        // Example: a = {A, B} and current views {B, C}: C is reported added, b ends as {A}, A is
        // reported removed, and a becomes {B, C}.
        for (int i = 0; i < views.b.size(); i++) {
            View view = (View) views.b.get(i);
            views.a.remove(view);

            synchronized (views) {
                for (jl_2 listener : (ArrayList<jl_2>) views.c) {
                    listener.ﻛ(view);
                }
            }
        }

        // b is emptied so it holds no views between calls.
        views.b.clear();
    }
}
