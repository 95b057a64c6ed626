/*
 * Returns the Presage instance from AdClassResolver.getPresage without reading its arguments.
 * nextIndex is stepped from callIndex before the lookup, and callIndex from nextIndex after it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.AdClassResolver;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import io.presage.Presage;

import java.util.List;

public final class PresageFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // With callIndex at 0, nextIndex becomes 63, next is then 132, and callIndex ends at 4.
        AdClassResolver.nextIndex = (AdClassResolver.callIndex + 63) % 128;
        Presage result = AdClassResolver.getPresage();
        int next = AdClassResolver.nextIndex + 69;
        AdClassResolver.callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }
}
