/*
 * Converts the AdPresenter at index 0 into the String returned by ca_2.p; only the first list
 * element is read, and the listener is not used.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class AdPresenterStringTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        AdPresenter adPresenter = (AdPresenter) args.get(0);
        ca_2.n = (ca_2.m + 41) % 128;
        // The String from ca_2.p is returned unchanged, including a null result.
        String info = ca_2.p(adPresenter);
        int i = ca_2.n + 23;
        ca_2.m = i % 128;
        if (i % 2 != 0) {
            int i2 = 20 / 0;
            return info;
        }
        return info;
    }
}
