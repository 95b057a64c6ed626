/*
 * Converter that returns the String br_2.i yields for the FiveAdInterface in the first parameter.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdIdentifierGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        FiveAdInterface ad = (FiveAdInterface) params.get(0);
        // n is set from m before the call and m from n after it, so each call moves both; m at 90
        // gives n = 163 % 128 = 35.
        br_2.n = (br_2.m + 73) % 128;
        String result = br_2.i(ad);
        int counter = br_2.n + 119;
        br_2.m = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }
}
