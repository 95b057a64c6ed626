/*
 * Passes the StaticResource given as the first list element to bz.K and returns the result. Before
 * that call, bz.m is rewritten from bz.n, and the context is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceConverter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 context) {
        StaticResource resource = (StaticResource) args.get(0);
        int step = bz.n + 125;
        bz.m = step % 128;
        if (step % 2 != 0) {
            bz.K(resource);
            throw null;
        }
        return bz.K(resource);
    }
}
