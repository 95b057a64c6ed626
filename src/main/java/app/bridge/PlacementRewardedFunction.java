/*
 * Reports whether the Placement given as the first argument is a rewarded video, returned as a
 * boxed Boolean, while chaining updates through VungleTask's two counters.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.VungleTask;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class PlacementRewardedFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        Placement placement = (Placement) args.get(0);
        // With counterA at 0, counterB becomes 19 and counterA becomes 10; the lines below then
        // overwrite both counters.
        int seed = (VungleTask.counterA + 19) % 128;
        VungleTask.counterB = seed;
        int next = seed + 119;
        VungleTask.counterA = next % 128;
        int i = next % 2;
        boolean isRewardedVideo = placement.isRewardedVideo();
        if (i != 0) {
            int i2 = 77 / 0;
        }
        // Continuing that example, counterA becomes 48 and counterB becomes 63.
        VungleTask.counterA = (VungleTask.counterB + 29) % 128;
        VungleTask.counterB = (VungleTask.counterA + 15) % 128;
        return isRewardedVideo;
    }
}
