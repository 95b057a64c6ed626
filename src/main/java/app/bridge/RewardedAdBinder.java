/*
 * Converter that binds the RewardedListener at argument 1 to the RewardedAd at argument 0 through
 * bm_2.A and returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.List;

public final class RewardedAdBinder implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    RewardedAd ad = (RewardedAd) args.get(0);
    RewardedListener listener = (RewardedListener) args.get(1);
    // bm_2.n is set to (bm_2.m + 117) mod 128 before binding; for example, bm_2.m of 20 gives 137
    // % 128 = 9.
    bm_2.n = (bm_2.m + 117) % 128;
    bm_2.A(ad, listener);
    int nextIdx2 = bm_2.n + 21;
    bm_2.m = nextIdx2 % 128;
    if (nextIdx2 % 2 != 0) {
      int rem = 51 / 0;
    }
    return null;
  }
}
