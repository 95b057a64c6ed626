/*
 * A RecyclerView owned by a ViewPager2 that defers to the pager for accessibility and touch.
 * Accessibility events take their from and to index from the pager's c field, name the pager as
 * source, and report the classic ViewPager class name. Touch handling runs only while the pager's
 * q flag is true.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView
{
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public PagerRecyclerView(final androidx.viewpager2.widget.ViewPager2 viewPager, final Context context) {
        super(context);
        this.viewPager = viewPager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        this.viewPager.s.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        final ViewPager2 pager = this.viewPager;
        // Setting the same value as both from and to index reports a single position, not a range.
        event.setFromIndex(pager.c);
        event.setToIndex(pager.c);
        event.setSource((ViewPager2)pager.s.e);
        // Screen readers see the classic ViewPager class name, not this view's own class.
        event.setClassName((CharSequence)"androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // When q is false this returns false without calling the superclass, so the list never
        // intercepts the gesture.
        return this.viewPager.q && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // With q false the event is not consumed and the superclass never sees it, so scrolling by
        // touch stops.
        return this.viewPager.q && super.onTouchEvent(motionEvent);
    }
}
