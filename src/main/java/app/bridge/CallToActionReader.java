/*
 * Returns the call-to-action View of the NativeAppInstallAdView at index 0, which cy_2.ﾇ fetches
 * from the list using the expected class; the tracker argument is not read.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

/**
 * Extracts the call-to-action view from an AdMob NativeAppInstallAdView.
 */
public final class CallToActionReader implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        // ba_2.n_2 is refreshed from ba_2.m and, because of the modulo, stays within 0..127.
        ba_2.n_2 = (ba_2.m + 9) % 128;
        int parity = ba_2.n_2 % 2;
        Class<NativeAppInstallAdView> paramType = NativeAppInstallAdView.class;
        return cy_2.ﾇ(args, 0, paramType).getCallToActionView();
    }
}
