/*
 * Converter that reads an Ad from argument 0 and a String label from argument 1, and returns the
 * AdData that bz.v finds for that pair.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class AdDataLookup implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    Ad ad = (Ad) args.get(0);
    String label = (String) args.get(1);
    // bz.m becomes (bz.n + 61) mod 128 before the lookup; for example, bz.n of 70 gives 131 % 128
    // = 3.
    int nextIdx2 = bz.n + 61;
    bz.m = nextIdx2 % 128;
    if (nextIdx2 % 2 != 0) {
        bz.v(ad, label);
        throw null;
    }
    AdData v = bz.v(ad, label);
    bz.m = (bz.n + 37) % 128;
    return v;
  }
}
