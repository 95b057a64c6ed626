/*
 * Receives the ad-quality SDK's init callbacks and routes both to the core object held in sdk.g.
 * On success, a SdkInitNotifier wrapping that core is handed to the static t_2.ﻛ. On failure, the
 * error and its details are forwarded unchanged to s_2.y.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitListener implements ISAdQualityInitListener {
    
    /**
     * Must be assigned before either callback fires, because both read sdk.g without a null check.
     */
    public com.ironsource.adqualitysdk.sdk.i.q4_2 sdk;
    
    @Override
    public final void adQualitySdkInitSuccess() {
        // The core is read once, before the notifier is built, so the notifier holds the core that
        // sdk.g referenced at that moment.
        final com.ironsource.adqualitysdk.sdk.i.s_2 core = sdk.g;
        com.ironsource.adqualitysdk.sdk.i.s_2.w = (com.ironsource.adqualitysdk.sdk.i.s_2.x + 123) % 128;
        com.ironsource.adqualitysdk.sdk.i.t_2.ﻛ(new SdkInitNotifier(core));
        int state = com.ironsource.adqualitysdk.sdk.i.s_2.w;
        int next = state + 25;
        com.ironsource.adqualitysdk.sdk.i.s_2.x = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        state += 63;
        com.ironsource.adqualitysdk.sdk.i.s_2.x = state % 128;
    }
    
    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String details) {
        com.ironsource.adqualitysdk.sdk.i.s_2.y(sdk.g, error, details);
    }
}
