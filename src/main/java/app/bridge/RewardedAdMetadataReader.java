package app.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * A bridge method that returns the metadata from a rewarded video ad.
 */
public final class RewardedAdMetadataReader implements ValueConverter {
  /**
   * Returns the ad metadata of the rewarded video ad.
   *
   * @param args     the arguments. index 0 must be an instance of RewardedVideoAd.
   * @param callback unused.
   */
  @Override
  public final Object convert(
      List<Object> args,
      ch_2 callback
  ) {
    ba_2.m = (ba_2.n_2 + 59) % 128;
    // Unlike the other ba_2 readers, the index here is fixed at 0 and does not depend on counter
    // parity.
    final Object rewarded = cy_2.ﾇ(args, 0, RewardedVideoAd.class);
    int i = ba_2.m + 85;
    ba_2.n_2 = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return ((RewardedVideoAd) rewarded).getAdMetadata();
  }
}
