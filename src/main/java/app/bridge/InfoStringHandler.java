/*
 * Ignores its arguments and returns the string from bz.x, writing bz.n before and after the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InfoStringHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        bz.n = (bz.m + 83) % 128;
        String info = bz.x();
        bz.n = (bz.m + 91) % 128;
        return info;
    }
}
