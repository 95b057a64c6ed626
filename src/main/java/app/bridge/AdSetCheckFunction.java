/*
 * Converts its first argument, cast to AdSet, into the Boolean that ClassProviderE.check reports,
 * updating ClassProviderE's two shared counters before and after the call.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.events.ClassProviderE;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdSetCheckFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        AdSet set = (AdSet) args.get(0);
        ClassProviderE.stateA = (ClassProviderE.stateB + 13) % 128;
        // The boxed result is returned as is, so a null from check reaches the caller unchanged.
        Boolean result = ClassProviderE.check(set);
        ClassProviderE.stateB = (ClassProviderE.stateA + 107) % 128;
        return result;
    }
}
