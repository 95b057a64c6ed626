/*
 * A snap helper tied to a ViewPager2, so that the pager's drag state is checked before the base
 * helper picks a view to snap to.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.w0_2;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerSnapHelper extends e0_2
{

    /**
     * The pager that findSnapView asks about fake dragging on each call.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public PagerSnapHelper(final androidx.viewpager2.widget.ViewPager2 viewPager) {
        super();
        this.viewPager = viewPager;
    }

    @Override
    public final View findSnapView(final w0_2 layoutManager) {
        final ViewPager2 pager = viewPager;
        final Object state = pager.m.b_4;
        // While fake dragging there is no snap target; otherwise the base helper picks it.
        return pager.isFakeDragging() ? null : super.findSnapView(layoutManager);
    }
}
