/*
 * Picks the view group whose layout changes are reported for the tracker and registers a
 * LayoutChangeListener for it through jj_2.c. When a view is shown (ﻐ), a check on s_2 can end the
 * call early with tracker.ﾇ(). Otherwise, for a view of an activity, the group is found by
 * climbing from the activity's content view toward the shown view. The listener and the
 * registration share the same tracker and group, and ﻛ does nothing.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ironsource.adqualitysdk.sdk.events.jj_2;
import com.ironsource.adqualitysdk.sdk.events.jl_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

/**
 * Hands a shown view group to the tracker; for views of an activity the group is found by walking up from the
 * activity's content view.
 */
public final class ActivityViewTracker implements jl_2 {

    /**
     * Must be set before ﻐ runs; it is called directly when the s_2 check is true, and otherwise
     * becomes the owner of the new listener.
     */
    public jj_2 tracker;

    @Override
    public final void ﻐ(final View view) {
        // When this check is true no listener is registered; the tracker is only told through
        // tracker.ﾇ().
        if (s_2.ﻛ().ﾒ()) {
            tracker.ﾇ();
            return;
        }

        // Views that are not ViewGroups are ignored entirely; a ViewGroup whose context is not an
        // Activity is registered as it is.
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            if (parent.getContext() instanceof Activity) {
                final Activity activity = (Activity) parent.getContext();
                // If the content view is missing, the shown view itself stays the group to
                // register.
                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                jj_2.g = (jj_2.f + 55) % 128;

                if (contentView != null) {
                    ViewGroup oldContentView = contentView;

                    // Walks up from the content view. Example: content C inside L1 inside L2
                    // inside the shown view D gives C to L1, then L1 to L2, then L2's parent is D,
                    // so the group becomes L1, two levels below D. If C is D's direct child, the
                    // group is C. If D is never met, the walk ends at the topmost ViewGroup
                    // ancestor, which becomes the group.
                    while (true) {
                        if (contentView != null) {
                            int i = jj_2.g + 123;
                            jj_2.f = i % 128;
                            if (i % 2 != 0) {
                                contentView.getParent();
                                throw null;
                            }
                            final ViewParent nextParent = contentView.getParent();
                            if (nextParent == parent) {
                                int counter = jj_2.g;
                                int j = counter + 115;
                                jj_2.f = j % 128;
                                if (j % 2 != 0) {
                                    int crash = 27 / 0;
                                    if (oldContentView != contentView) {
                                        counter += 89;
                                        jj_2.f = counter % 128;
                                        parent = oldContentView;
                                        break;
                                    }
                                } else if (oldContentView != contentView) {
                                    counter += 89;
                                    jj_2.f = counter % 128;
                                    parent = oldContentView;
                                    break;
                                }
                            } else if (nextParent instanceof ViewGroup) {
                                final ViewGroup contentViewParent = (ViewGroup) nextParent;
                                jj_2.f = (jj_2.g + 39) % 128;
                                oldContentView = contentView;
                                contentView = contentViewParent;
                                continue;
                            }
                        }
                        // Reached when the next parent is neither the shown view nor a ViewGroup,
                        // or when the content view is the shown view's direct child.
                        parent = contentView;
                        break;
                    }
                }

                int i = jj_2.g + 97;
                jj_2.f = i % 128;
                if (i % 2 != 0) {
                    int crash = 28 / 0;
                }
            }

            jj_2.f = (jj_2.g + 77) % 128;
            // The listener is tied to the same tracker and to the chosen group before it is
            // registered.
            LayoutChangeListener layoutListener = new LayoutChangeListener();

            layoutListener.owner = tracker;
            layoutListener.view = parent;

            int i = (jj_2.g = (jj_2.f + 39) % 128) + 1;
            jj_2.f = i % 128;
            if (i % 2 != 0) {
                int crash = 1 / 0;
            }

            // Registers the listener for the chosen group on behalf of the tracker.
            jj_2.c(tracker, parent, layoutListener);
        }
    }

    @Override
    public final void ﻛ(final View view) {
    }

}
