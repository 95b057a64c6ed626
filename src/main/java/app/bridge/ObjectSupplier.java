/*
 * Ignores both its argument list and context and returns whatever cf_2.j() gives, updating cf_2.n
 * from cf_2.m before and after that call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ObjectSupplier implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 context) {
        cf_2.n = (cf_2.m + 93) % 128;
        Object value = cf_2.j();
        int step = cf_2.m + 47;
        cf_2.n = step % 128;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
        return value;
    }
}
