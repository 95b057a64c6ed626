package app.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ironsource.adqualitysdk.sdk.events.jj_2;

/**
 * A RelativeLayout that intercepts touch events and forwards them
 * to a jj_2 instance before normal dispatching.
 */
public final class InterceptingLayout extends RelativeLayout {
    public final jj_2 touchHandler;

    public InterceptingLayout(jj_2 touchHandler, Context context) {
        super(context);
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        jj_2.e(touchHandler, ev);
        return super.onInterceptTouchEvent(ev);
    }
}
