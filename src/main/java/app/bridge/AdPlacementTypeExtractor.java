/*
 * Reads the AdPlacementType of the AdAdapter passed as the first argument by delegating to bo_2.q;
 * the callback argument is not used.
 */
package app.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns the AdPlacementType of an AdAdapter.
 */
public final class AdPlacementTypeExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        AdAdapter adapter = (AdAdapter) args.get(0);
        // Each counter step wraps modulo 128; with bo_2.m_2 at 70, bo_2.n becomes 135 % 128 = 7.
        bo_2.n = (bo_2.m_2 + 65) % 128;
        AdPlacementType type = bo_2.q(adapter);
        bo_2.m_2 = (bo_2.n + 35) % 128;
        return type;
    }
}
