/*
 * Converter that ignores both its path and its context and returns the String from bo_2.k().
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class StringSupplier implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        int i = bo_2.n + 105;
        bo_2.m_2 = i % 128;
        if (i % 2 != 0) {
            bo_2.k();
            throw null;
        }
        String packedGroupName = bo_2.k();
        bo_2.m_2 = (bo_2.n + 35) % 128;
        return packedGroupName;
    }
}
