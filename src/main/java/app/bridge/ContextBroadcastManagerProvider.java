/*
 * Converter that casts the first path element to a Context and returns the
 * AppLovinBroadcastManager that bj_2.p gives for it.
 */
package app.bridge;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ContextBroadcastManagerProvider implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        AppLovinBroadcastManager broadcastManager;
        Context context = (Context) path.get(0);
        int i = bj_2.m + 123;
        bj_2.n = i % 128;
        if (i % 2 == 0) {
            bj_2.p(context);
            throw null;
        }
        // The context argument is not consulted; only the path supplies input.
        broadcastManager = bj_2.p(context);
        bj_2.n = (bj_2.m + 125) % 128;
        return broadcastManager;
    }
}
