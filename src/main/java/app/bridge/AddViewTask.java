/*
 * Inserts a view later, when ｋ runs: it attaches the intercepting layout to the parent and makes
 * sure the parent reports layout changes to the given listener.
 */
package app.bridge;

import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class AddViewTask extends it {
    public final InterceptingLayout child;
    public final LayoutChangeListener changeListener;
    public final ViewGroup parent;

    public AddViewTask(ViewGroup viewGroup, InterceptingLayout interceptingLayout, LayoutChangeListener layoutChangeListener) {
        this.parent = viewGroup;
        this.child = interceptingLayout;
        this.changeListener = layoutChangeListener;
    }

    @Override
    public final void ｋ() {
        // -1 in both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the child covers the
        // parent; addView throws IllegalStateException if the child already has a parent.
        this.parent.addView(this.child, new ViewGroup.LayoutParams(-1, -1));
        // Removing before adding keeps repeated runs from stacking duplicate registrations of this
        // listener.
        this.parent.removeOnLayoutChangeListener(this.changeListener);
        this.parent.addOnLayoutChangeListener(this.changeListener);
    }
}
