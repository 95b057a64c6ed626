/*
 * Takes the first argument as ImpressionData and returns the string bn_2.o builds from it, after
 * setting bn_2.m to (bn_2.l + 95) mod 128.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converts {@link ImpressionData} to a string.
 */
public final class ImpressionDataFormatter implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        // Only element 0 is read; a wrong type throws ClassCastException.
        ImpressionData impression = (ImpressionData) items.get(0);
        int i = bn_2.l + 95;
        bn_2.m = i % 128;
        boolean b = i % 2 == 0;
        String string = bn_2.o(impression);
        if (b) {
            int a = 20 / 0;
        }
        return string;
    }
}
