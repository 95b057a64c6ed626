/*
 * Turns the ImpressionData passed as the first list element into the object that bw_2.r returns
 * for it. Before that call, bw_2.m is rewritten from bw_2.n, and the context argument is never
 * read.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionDataConverter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 context) {
        ImpressionData data = (ImpressionData) args.get(0);
        int step = bw_2.n + 23;
        bw_2.m = step % 128;
        if (step % 2 != 0) {
            bw_2.r(data);
            throw null;
        }
        return bw_2.r(data);
    }
}
