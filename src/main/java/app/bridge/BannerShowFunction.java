/*
 * Hands the Banner and BannerAdShowListener found in the first two arguments to bs_2.l and returns
 * null, so callers get no value back.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bs_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.List;

public final class BannerShowFunction implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var banner = (Banner) args.get(0);
    // Both positions must be filled, because a list with fewer than two elements fails here with
    // IndexOutOfBoundsException before bs_2.l runs.
    var listener = (BannerAdShowListener) args.get(1);

    bs_2.n = (bs_2.m + 69) % 128;
    bs_2.l(banner, listener);
    int counter = bs_2.n + 7;
    bs_2.m = counter % 128;
    if (counter % 2 != 0) {
      throw null;
    }

    return null;
  }
}
