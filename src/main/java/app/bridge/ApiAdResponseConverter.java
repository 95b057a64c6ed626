/*
 * Turns the ApiAdResponse passed as the first list element into the object that ca_2.x returns for
 * it. Before that call, ca_2.n is rewritten from ca_2.m, and the context argument is never read.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

public final class ApiAdResponseConverter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 context) {
        ApiAdResponse response = (ApiAdResponse) args.get(0);
        int step = ca_2.m + 53;
        ca_2.n = step % 128;
        if (step % 2 == 0) {
            ca_2.x(response);
            throw null;
        }
        return ca_2.x(response);
    }
}
