/*
 * Attaches the Unity BannerView.IListener at argument 1 to the BannerView at argument 0 via
 * UnityTask.bindListener, and yields null as its value.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.UnityTask;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerListenerBinder implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        BannerView view = (BannerView) args.get(0);
        BannerView.IListener listener = (BannerView.IListener) args.get(1);
        // sRotor becomes sSeed plus 17, mod 128; sSeed 119 wraps to 136 % 128 = 8.
        int i = UnityTask.sSeed + 17;
        UnityTask.sRotor = i % 128;
        int parity = i % 2;
        UnityTask.bindListener(view, listener);
        if (parity != 0) {
            throw null;
        }
        return null;
    }
}
