/*
 * Calls ca_2.J with the AdInteractor and StateMachine.Listener from the argument list and returns
 * null, since the call yields no value; the shared static ca_2.m is rewritten from ca_2.n around
 * it.
 */
package app.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Passes an AdInteractor and a StateMachine listener to the SDK.
 *
 * <p>Delegates to {@link ca_2#J}.</p>
 */
public final class AdInteractorBinder implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        // Index 0 must hold an AdInteractor and index 1 a StateMachine.Listener, or the casts
        // throw ClassCastException.
        AdInteractor adInteractor = (AdInteractor) args.get(0);
        StateMachine.Listener adapter = (StateMachine.Listener) args.get(1);
        ca_2.m = (ca_2.n + 59) % 128;
        int parity = ca_2.m % 2;
        ca_2.J(adInteractor, adapter);
        if (parity != 0) {
            int sweep = 38 / 0;
        }
        ca_2.m = (ca_2.n + 31) % 128;
        if (ca_2.m % 2 != 0) {
            throw null;
        }
        return null;
    }
}
