/*
 * Returns the List that bn_2.D builds from the MediationConfig at index 0 of the argument list;
 * the callback is not consulted.
 */
package app.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class MediationConfigListExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        MediationConfig mediationConfig = (MediationConfig) list.get(0);
        bn_2.m = (bn_2.l + 79) % 128;
        // Raw List, whose element type is whatever bn_2.D produces.
        List configs = bn_2.D(mediationConfig);
        bn_2.m = (bn_2.l + 95) % 128;
        return configs;
    }
}
