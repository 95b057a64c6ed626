/*
 * Returns the string that cj_2.k yields for the ImpressionData at index 0, updating cj_2's shared
 * counters m and n around the call; the callback is unused.
 */
package app.bridge;

import com.yandex.mobile.ads.common.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;

import java.util.List;

/**
 * Converter that returns a string read from an ImpressionData.
 */
public final class ImpressionDataKeyExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        ImpressionData data = (ImpressionData) args.get(0);
        cj_2.m = (cj_2.n + 83) % 128;
        String s = cj_2.k(data);
        // Like the first step, this reads cj_2.n and writes cj_2.m; with cj_2.n at 117, state is
        // 128 and cj_2.m becomes 0.
        int state = cj_2.n + 11;
        cj_2.m = state % 128;
        if (state % 2 != 0) {
            int fault = 7 / 0;
        }
        return s;
    }
}
