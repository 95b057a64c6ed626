/*
 * Converter that passes the ChartboostDelegate in the first parameter, together with the callback,
 * to binder.p and returns the DelegateWrapper it produces.
 */
package app.bridge;

import com.chartboost.sdk.ChartboostDelegate;
import com.ironsource.adqualitysdk.sdk.events.bk_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ChartboostDelegateBinder implements ValueConverter {
    /**
     * Neither final nor set in this class; convert dereferences it, so it must be assigned before
     * the first call or a NullPointerException follows.
     */
    public bk_2 binder;

    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        ChartboostDelegate delegate = (ChartboostDelegate) params.get(0);
        int counter = bk_2.m + 61;
        bk_2.l = counter % 128;
        int parity = counter % 2;
        if (parity != 0) {
            binder.p(delegate, callback);
            throw null;
        }
        DelegateWrapper wrapper = binder.p(delegate, callback);
        bk_2.m = (bk_2.l + 45) % 128;
        return wrapper;
    }
}
