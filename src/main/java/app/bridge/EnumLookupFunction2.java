/*
 * Looks up an Enum from the task name string in argument 0 through the static helper bw_2.n, and
 * returns it as is. The callback is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class EnumLookupFunction2 implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final String taskName = (String) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.bw_2.m = (com.ironsource.adqualitysdk.sdk.i.bw_2.n + 119) % 128;
        // Whatever bw_2.n returns, including null, is passed straight to the caller.
        Enum value = com.ironsource.adqualitysdk.sdk.i.bw_2.n(taskName);
        com.ironsource.adqualitysdk.sdk.i.bw_2.m = (com.ironsource.adqualitysdk.sdk.i.bw_2.n + 73) % 128;
        return value;
    }
}
