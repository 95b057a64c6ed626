/*
 * Returns the String that WarrenTask.describe produces for the Advertisement at argument 0, with
 * WarrenTask's counters stepped before and after the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.WarrenTask;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementStringGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        Advertisement ad = (Advertisement) args.get(0);
        // Each step reads the partner counter: sRotor 110 gives sSeed (110 + 25) % 128 = 7, and
        // sRotor then becomes 7 + 69 = 76.
        WarrenTask.sSeed = (WarrenTask.sRotor + 25) % 128;
        String description = WarrenTask.describe(ad);
        int i = WarrenTask.sSeed + 69;
        WarrenTask.sRotor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return description;
    }
}
