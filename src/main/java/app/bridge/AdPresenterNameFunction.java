/*
 * Converts the first argument, cast to AdPresenter, into a name string using the static helper
 * ca_2.v and returns it. The postback callback is never used.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class AdPresenterNameFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final AdPresenter adPresenter = (AdPresenter) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.ca_2.n = (com.ironsource.adqualitysdk.sdk.i.ca_2.m + 75) % 128;
        String name = com.ironsource.adqualitysdk.sdk.i.ca_2.v(adPresenter);
        int next = com.ironsource.adqualitysdk.sdk.i.ca_2.m + 111;
        com.ironsource.adqualitysdk.sdk.i.ca_2.n = next % 128;
        // Both branches return the same name, so the parity of the updated counter never changes
        // the result.
        if (next % 2 == 0) {
            return name;
        }
        return name;
    }
}
