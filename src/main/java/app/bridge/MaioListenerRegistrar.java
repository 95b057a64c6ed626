/*
 * Converter that passes the first path element, cast to a Maio listener, to bv_2.j and returns
 * null. Callers get only the side effect of that call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bv_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerRegistrar implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        MaioAdsListenerInterface listener = (MaioAdsListenerInterface) path.get(0);
        int i = bv_2.l + 45;
        bv_2.k = i % 128;
        boolean z = i % 2 != 0;
        // The listener is handed over before any counter check, so it is passed on even when a
        // later step fails.
        bv_2.j(listener);
        if (z) {
            int i2 = 17 / 0;
        }
        int i3 = bv_2.l + 55;
        bv_2.k = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }
}
