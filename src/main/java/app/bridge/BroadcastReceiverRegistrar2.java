package app.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that reads a broadcast manager and receiver from the arguments and
 * always fails with an {@link IncompatibleClassChangeError}.
 */
public final class BroadcastReceiverRegistrar2 implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // Both casts run first, so a wrong argument type surfaces as ClassCastException rather
        // than IncompatibleClassChangeError.
        AppLovinBroadcastManager manager = (AppLovinBroadcastManager) args.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
        int state = bj_2.m + 43;
        bj_2.n = state % 128;
        // Whatever the parity, the method throws IncompatibleClassChangeError after bj_2.n is
        // updated; no value is ever returned.
        if (state % 2 == 0) {
            throw new IncompatibleClassChangeError();
        }
        throw new IncompatibleClassChangeError();
    }

}
