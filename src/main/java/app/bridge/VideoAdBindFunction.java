/*
 * Takes a VideoAd from list slot 0 and a VideoAdListener from slot 1, passes both to bz.P, and
 * returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdBindFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        VideoAd videoAd = (VideoAd) list.get(0);
        // The list needs at least two elements of the cast types.
        VideoAdListener videoAdListener = (VideoAdListener) list.get(1);
        int i = (bz.m + 9) % 128;
        bz.n = i;
        bz.P(videoAd, videoAdListener);
        // The bz counters are updated modulo 128 only after bz.P returns, and the parity of bz.m +
        // 57 is checked before null is returned.
        int i2 = bz.m + 57;
        bz.n = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 46 / 0;
        }
        return null;
    }
}
