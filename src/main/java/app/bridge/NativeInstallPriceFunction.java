/*
 * Converter that takes the first argument as a NativeAppInstallAdView through cy_2.ﾇ, which is
 * given the expected class, and returns that view's price view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeInstallPriceFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        int i = ba_2.m + 25;
        ba_2.n_2 = i % 128;
        return cy_2.ﾇ(args, 0, NativeAppInstallAdView.class).getPriceView();
    }
}
