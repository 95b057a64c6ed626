/*
 * Pulls the Ad.Video part out of the Ad passed as the first argument by delegating to
 * ClassProviderA.extractVideo, stepping ClassProviderA's counters around the call.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.ClassProviderA;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdcomVideoFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        Ad ad = (Ad) args.get(0);
        // With stateA at 40, stateB becomes 11, and stateA then becomes 70.
        ClassProviderA.stateB = (ClassProviderA.stateA + 99) % 128;
        Ad.Video result = ClassProviderA.extractVideo(ad);
        ClassProviderA.stateA = (ClassProviderA.stateB + 59) % 128;
        return result;
    }
}
