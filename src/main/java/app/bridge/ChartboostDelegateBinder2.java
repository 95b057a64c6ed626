/*
 * Hands the ChartboostDelegate at index 0 to bk_2.q and returns null; bk_2.l is set from m before
 * the call and bk_2.m from l after it, each reduced modulo 128.
 */
package app.bridge;

import com.chartboost.sdk.ChartboostDelegate;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ChartboostDelegateBinder2 implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        ChartboostDelegate chartboostDelegate = (ChartboostDelegate) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bk_2.m + 3;
        com.ironsource.adqualitysdk.sdk.i.bk_2.l = i % 128;
        int i2 = i % 2;
        com.ironsource.adqualitysdk.sdk.i.bk_2.q(chartboostDelegate);
        if (i2 != 0) {
            int i3 = 74 / 0;
        }
        // Reads the l written above; for example, l = 100 gives (100 + 73) % 128 = 45.
        com.ironsource.adqualitysdk.sdk.i.bk_2.m = (com.ironsource.adqualitysdk.sdk.i.bk_2.l + 73) % 128;
        return null;
    }
}
