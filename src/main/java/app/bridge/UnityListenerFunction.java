/*
 * Registers the IUnityAdsListener given as the first argument through UnityTask.setListener; both
 * paths then return null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.UnityTask;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityListenerFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        // With stateA at 0, next is 13 and stateB becomes 13; the odd value leads on to stateA
        // becoming 90.
        int next = UnityTask.stateA + 13;
        UnityTask.stateB = next % 128;
        int i = next % 2;
        UnityTask.setListener(listener);
        if (i == 0) {
            return null;
        }
        UnityTask.stateA = (UnityTask.stateB + 77) % 128;
        return null;
    }
}
