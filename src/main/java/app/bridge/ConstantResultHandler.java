/*
 * Ignores both parameters and returns whatever cf_2.ﱡ yields, so any input list gives the same
 * call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ConstantResultHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        return cf_2.ﱡ();
    }
}
