/*
 * Takes the VideoAd given as the first argument and returns what bz.T yields for it, after writing
 * a new value to the static counter bz.n.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoAdHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // The cast accepts null, so a null element reaches bz.T unchanged.
        VideoAd videoAd = (VideoAd) args.get(0);
        int counter = bz.m + 121;
        bz.n = counter % 128;
        if (counter % 2 == 0) {
            bz.T(videoAd);
            throw null;
        }
        return bz.T(videoAd);
    }
}
