/*
 * Converter that casts argument 0 to the Ad type imported here and returns the string bp_2.l reads
 * from it.
 */
package app.bridge;

import com.hyprmx.android.sdk.api.data.Ad;
import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdObjectStringReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    Ad ad = (Ad) args.get(0);
    // The counter bp_2.n is rewritten from bp_2.m before the read.
    int i = bp_2.m + 93;
    bp_2.n = i % 128;
    boolean z = i % 2 == 0;
    String readAdValue = bp_2.l(ad);
    if (z) {
      int i2 = 2 / 0;
    }
    return readAdValue;
  }
}
