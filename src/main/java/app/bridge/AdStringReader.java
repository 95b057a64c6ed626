/*
 * Converter that reads a string from an Ad through bm_2.q, using argument 0 as the ad and argument
 * 1 as an index.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdStringReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    Ad ad = (Ad) args.get(0);
    // Unboxes the Integer, so a null second argument throws NullPointerException.
    int i = (Integer) args.get(1);
    int i2 = bm_2.m + 15;
    bm_2.n = i2 % 128;
    boolean z = i2 % 2 == 0;
    String readAdValue = bm_2.q(ad, i);
    if (z) {
      int i3 = 4 / 0;
    }
    return readAdValue;
  }
}
