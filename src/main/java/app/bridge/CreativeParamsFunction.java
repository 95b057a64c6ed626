/*
 * Converter that casts the first argument to CreativeParams and returns whatever bz.L yields for
 * it, unchanged. An element of another type fails the cast.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        CreativeParams params = (CreativeParams) args.get(0);
        int i = bz.n + 9;
        bz.m = i % 128;
        if (i % 2 != 0) {
            bz.L(params);
            throw null;
        }
        return bz.L(params);
    }
}
