/*
 * Hands the IUnityAdsListener in the list's first slot to cf_2.k and returns null, stepping the
 * cf_2 counters around the call.
 */
package app.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class UnityAdsListenerRegistrar implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        IUnityAdsListener iUnityAdsListener = (IUnityAdsListener) list.get(0);
        cf_2.n = (cf_2.m + 77) % 128;
        cf_2.k(iUnityAdsListener);
        cf_2.m = (cf_2.n + 51) % 128;
        // null is the only value this method returns.
        return null;
    }
}
