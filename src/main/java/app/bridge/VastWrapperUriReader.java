/*
 * Takes the first argument as a VAST Wrapper and returns the VASTAdTagURI that bz.M reads from it,
 * writing bz.n from bz.m before and after the read.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VASTAdTagURI;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

/**
 * Reads the ad tag URI of a VAST {@link Wrapper}.
 */
public final class VastWrapperUriReader implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        // Only element 0 is read; a wrong type throws ClassCastException.
        Wrapper wrapper = (Wrapper) items.get(0);
        int i;
        // Example: with bz.m at 0, bz.n becomes 31 here and 111 after the read, as both sums start
        // from bz.m.
        i = bz.m + 31;
        bz.n = i % 128;
        int i2 = i % 2;
        VASTAdTagURI uri = bz.M(wrapper);
        if (i2 == 0) {
            int i3 = 19 / 0;
        }
        bz.n = (bz.m + 111) % 128;
        return uri;
    }
}
