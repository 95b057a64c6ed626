/*
 * Ignores the arguments and returns the DynamicLoader obtained from bo_2.j, typed as Object for
 * the caller.
 */
package app.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DynamicLoaderGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        bo_2.m_2 = (bo_2.n + 59) % 128;
        // No argument feeds this call and nothing is cached here, so every invocation calls bo_2.j
        // again.
        DynamicLoader instance = bo_2.j();
        int i = bo_2.m_2 + 67;
        bo_2.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return instance;
    }
}
