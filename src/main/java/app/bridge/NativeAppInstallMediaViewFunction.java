/*
 * Returns the media view of the NativeAppInstallAdView that BridgeBase.extractArg finds at index
 * 0, writing AdOwner.stateB twice along the way.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.events.AdOwner;
import com.ironsource.adqualitysdk.sdk.events.BridgeBase;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class NativeAppInstallMediaViewFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // This write is replaced by the next one, since both derive from stateA, which does not
        // change in between.
        AdOwner.stateB = (AdOwner.stateA + 91) % 128;
        Object arg0 = BridgeBase.extractArg(args, 0, NativeAppInstallAdView.class);
        int next = AdOwner.stateA + 109;
        AdOwner.stateB = next % 128;
        if (next % 2 == 0)
            throw null;
        // The extracted Object is cast back to the class extractArg was asked for before its media
        // view is read.
        return ((NativeAppInstallAdView) arg0).getMediaView();
    }
}
