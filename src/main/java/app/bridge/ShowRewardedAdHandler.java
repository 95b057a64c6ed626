/*
 * Casts argument 0 to an OguryRewardedAd and argument 1 to an OguryRewardedAdListener, passes both
 * to bx_2.i, and returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bx_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.List;

/**
 * Passes an Ogury rewarded ad and its listener to the helper.
 */
public final class ShowRewardedAdHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // The ad and listener reach bx_2.i in that order; null elements pass the casts unchanged.
    final OguryRewardedAd rewardedAd = (OguryRewardedAd) (args.get(0));
    final OguryRewardedAdListener adListener =
        (OguryRewardedAdListener) (args.get(1));
    bx_2.m = (bx_2.n + 17) % 128;
    bx_2.i(rewardedAd, adListener);
    int i = bx_2.n + 19;
    bx_2.m = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return null;
  }

}
