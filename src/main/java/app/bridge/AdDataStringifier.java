/*
 * Converter that casts the first path element to AdData and returns the string bz.E produces from
 * it. An empty path fails with IndexOutOfBoundsException, and a first element of another type
 * fails with ClassCastException.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataStringifier implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        AdData adData = (AdData) path.get(0);
        bz.n = (bz.m + 25) % 128;
        String extractText = bz.E(adData);
        int i = bz.m + 43;
        bz.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return extractText;
    }
}
