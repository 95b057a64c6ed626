/*
 * Converter that takes an Ad.Display from argument 0 and returns the Ad.Display.Banner that bm_2.w
 * gives for it, updating bm_2's m and n counters modulo 128 on the way.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdDisplayBannerReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    // An empty list throws IndexOutOfBoundsException and any other type throws ClassCastException
    // before bm_2 is touched.
    Ad.Display display = (Ad.Display) args.get(0);
    int i = bm_2.n + 97;
    bm_2.m = i % 128;
    boolean z = i % 2 != 0;
    Ad.Display.Banner banner = bm_2.w(display);
    if (z) {
      int i4 = 33 / 0;
    }
    int i2 = bm_2.m + 95;
    bm_2.n = i2 % 128;
    int i3 = i2 % 2;
    if (i3 == 0) {
      int i5 = 43 / 0;
    }
    return banner;
  }
}
