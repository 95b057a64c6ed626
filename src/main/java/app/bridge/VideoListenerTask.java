/*
 * Reads a VideoController and a VideoEventListener from positions 0 and 1, passes both to cj_2.w,
 * and returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.List;

public final class VideoListenerTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        VideoController controller = (VideoController) args.get(0);
        // The order is fixed, controller first and event listener second; swapping them fails at
        // these casts before cj_2.w is reached.
        VideoEventListener videoListener = (VideoEventListener) args.get(1);
        int i = cj_2.n + 23;
        cj_2.m = i % 128;
        int i2 = i % 2;
        cj_2.w(controller, videoListener);
        if (i2 != 0) {
            int i3 = 31 / 0;
            return null;
        }
        return null;
    }
}
