/*
 * Passes the RewardedListener at index 0 to bn_2.E and returns null, so callers get only the
 * effect of that call.
 */
package app.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class RewardedListenerTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        RewardedListener rewardedListener = (RewardedListener) args.get(0);
        int i = bn_2.m + 87;
        bn_2.l = i % 128;
        int i2 = i % 2;
        // Only the listener from the list is used; the ch_2 parameter named listener plays no
        // part.
        bn_2.E(rewardedListener);
        if (i2 != 0) {
            int i3 = 56 / 0;
            return null;
        }
        return null;
    }
}
