/*
 * Forwards the WeakHashMap at index 0 and the incoming ch_2 listener to the resolver's l method
 * and returns the bo_2.a_2 it produces.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;
import java.util.WeakHashMap;

public final class WeakMapCacheTask implements ValueConverter {
    public bo_2 resolver;

    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        WeakHashMap map = (WeakHashMap) args.get(0);
        int i = bo_2.n + 123;
        bo_2.m_2 = i % 128;
        int i2 = i % 2;
        // resolver is a public field set from outside; if it was never assigned, the call on it
        // throws NullPointerException.
        bo_2 resolver = this.resolver;
        if (i2 != 0) {
            resolver.l(map, listener);
            throw null;
        }
        bo_2.a_2 result = resolver.l(map, listener);
        bo_2.m_2 = (bo_2.n + 103) % 128;
        return result;
    }
}
