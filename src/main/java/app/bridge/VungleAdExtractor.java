/*
 * Returns what cc_2.j yields for the Advertisement at index 0 of the argument list; nothing is
 * read from the callback.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cc_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class VungleAdExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // The cast fails with ClassCastException for any other type at index 0.
        Advertisement advertisement = (Advertisement) list.get(0);
        int i = cc_2.l + 27;
        cc_2.m = i % 128;
        if (i % 2 == 0) {
            cc_2.j(advertisement);
            throw null;
        }
        return cc_2.j(advertisement);
    }
}
