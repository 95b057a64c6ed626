/*
 * Runs one received string through two static steps: at_2.F turns it, with the stored adapter,
 * context and listener, into a cn_2 result, and at_2.x receives that result along with every other
 * stored field. All seven public fields are read on each call, so they must be set before ｋ runs.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.bg_2;
import com.ironsource.adqualitysdk.sdk.events.cn_2;
import com.ironsource.adqualitysdk.sdk.events.gl_2;
import com.ironsource.adqualitysdk.sdk.events.ip_2;
import com.ironsource.adqualitysdk.sdk.events.it;

/**
 * Builds a result with {@code at_2.F} for the received string and passes it on to {@code at_2.x}.
 */
public final class AdRequestHandler implements ip_2 {
    public bg_2 listener;
    public Context context;
    public String adUnitId;
    public String placement;
    public gl_2 bannerListener;
    public at_2 adapter;
    public it callbacks;

    @Override
    public final void ｋ(String eventCallback) {
        // The string passed to ｋ is the only per-call input; everything else comes from the
        // fields.
        cn_2 pipeline = at_2.F(adapter, context, eventCallback, listener);
        // The closing argument is always false from this caller.
        at_2.x(context, adapter, listener, pipeline, bannerListener, callbacks, adUnitId, placement, false);
    }
}
