package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Reads a string from a Video ad object.
 *
 * <p>Delegates to {@link bm_2#n}.</p>
 */
public final class VideoAdStringifier implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        Ad.Video video = (Ad.Video) args.get(0);
        bm_2.n = (bm_2.m + 29) % 128;
        String result = bm_2.n(video);
        bm_2.m = (bm_2.n + 109) % 128;
        return result;
    }
}
