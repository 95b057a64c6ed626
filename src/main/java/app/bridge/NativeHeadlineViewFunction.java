/*
 * Returns the headline view of a NativeAppInstallAdView at index 0 of the arguments, which is
 * fetched through cy_2.ﾇ with the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeHeadlineViewFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        int i = ba_2.n_2 + 91;
        ba_2.m = i % 128;
        int i2 = i % 2;
        // cy_2.ﾇ receives the list, index 0 and the target class, and its result is used directly
        // as a NativeAppInstallAdView.
        return cy_2.ﾇ(list, 0, NativeAppInstallAdView.class).getHeadlineView();
    }
}
