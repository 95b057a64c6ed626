/*
 * Task that calls adQualitySdkInitSuccess on each non-null listener in sdk.q and then clears the
 * set, so a listener registered before the run is told once and dropped.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.s_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SdkInitNotifier extends it {
    public final s_2 sdk;

    public SdkInitNotifier(s_2 s) {
        sdk = s;
    }

    @Override
    public final void ｋ() {
        // w and x are stepped around each read of sdk.q; x at 10 gives w = 27, then x = 38.
        int counter = s_2.w = (s_2.x + 17) % 128;
        CopyOnWriteArraySet listeners = sdk.q;
        s_2.x = (counter + 11) % 128;
        // A CopyOnWriteArraySet iterates over a snapshot, so changes made during the callbacks do
        // not disturb the loop; listeners added then are still removed by the clear below.
        for (ISAdQualityInitListener listener : (CopyOnWriteArraySet<ISAdQualityInitListener>) listeners) {
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
        int next = s_2.w = (s_2.x + 17) % 128;
        CopyOnWriteArraySet remaining = sdk.q;
        s_2.x = (next + 11) % 128;
        remaining.clear();
    }
}
