/*
 * Takes the first argument as an AdResponse and returns the string ca_2.m builds from it, writing
 * ca_2.n from ca_2.m both before and after the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/**
 * Converts a Smaato {@link AdResponse} to a string.
 */
public final class AdResponseSerializer2 implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        // Only element 0 is read; an empty list throws IndexOutOfBoundsException and a
        // non-AdResponse element throws ClassCastException.
        AdResponse response = (AdResponse) items.get(0);
        ca_2.n = (ca_2.m + 47) % 128;
        String string = ca_2.m(response);
        ca_2.n = (ca_2.m + 37) % 128;
        return string;
    }
}
