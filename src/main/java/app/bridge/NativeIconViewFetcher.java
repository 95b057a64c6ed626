/*
 * Returns the icon view of the NativeAppInstallAdView in the list's first slot, obtained through
 * cy_2.ﾇ with that class.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeIconViewFetcher implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // The ba_2 counters are shared with AdManagerUnitIdFetcher, which advances them too, so
        // calls from either class change the same state.
        ba_2.m = (ba_2.n_2 + 59) % 128;
        Object view = cy_2.ﾇ(list, 0, NativeAppInstallAdView.class);
        int i = ba_2.m + 87;
        ba_2.n_2 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return ((NativeAppInstallAdView) view).getIconView();
    }
}
