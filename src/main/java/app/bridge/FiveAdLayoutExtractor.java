/*
 * Converter that casts argument 0 to FiveAdCustomLayout and returns the String that br_2.t yields
 * for it, stepping br_2's m and n modulo 128.
 */
package app.bridge;

import com.five_corp.ad.FiveAdCustomLayout;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdLayoutExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        FiveAdCustomLayout layout = (FiveAdCustomLayout) args.get(0);
        int i = br_2.n + 49;
        br_2.m = i % 128;
        if (i % 2 != 0) {
            br_2.t(layout);
            throw null;
        }
        // An even sum reaches this path, after which n becomes (m + 13) % 128.
        String advertiserName = br_2.t(layout);
        br_2.n = (br_2.m + 13) % 128;
        return advertiserName;
    }
}
