/*
 * Unpacks an AdData and a field-name String from the argument list, passes both to bz.y and
 * returns the String it gives back; the listener argument is not used.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataStringTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        // The AdData must come first and the name second, or the casts throw ClassCastException; a
        // list with fewer than two entries throws IndexOutOfBoundsException.
        AdData adData = (AdData) args.get(0);
        String fieldName = (String) args.get(1);
        bz.n = (bz.m + 111) % 128;
        String result = bz.y(adData, fieldName);
        bz.m = (bz.n + 111) % 128;
        return result;
    }
}
