/*
 * Returns the String that ca_2.B derives from the AdPresenter at index 0 of the argument list; the
 * ch_2 callback is ignored.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class SmaatoPresenterExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        AdPresenter adPresenter = (AdPresenter) list.get(0);
        ca_2.m = (ca_2.n + 1) % 128;
        String result = ca_2.B(adPresenter);
        ca_2.m = (ca_2.n + 59) % 128;
        return result;
    }
}
