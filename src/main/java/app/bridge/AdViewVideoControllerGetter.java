/*
 * Returns the VideoController of the AdView at argument 0, looked up through
 * BridgeBase.getArgument with the AdView class.
 */
package app.bridge;

import com.google.android.gms.ads.AdView;
import com.ironsource.adqualitysdk.sdk.events.AdOwner;
import com.ironsource.adqualitysdk.sdk.events.BridgeBase;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdViewVideoControllerGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        // Only sRotor changes here: an sSeed of 126 plus 3 wraps to 129 % 128 = 1.
        int i = AdOwner.sSeed + 3;
        AdOwner.sRotor = i % 128;
        AdView adsource = (AdView) BridgeBase.getArgument(args, 0, AdView.class);
        return adsource.getVideoController();
    }
}
