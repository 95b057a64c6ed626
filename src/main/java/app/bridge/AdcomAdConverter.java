/*
 * Casts the first argument to an adcom Ad and returns whatever bm_2.k gives for it, after writing
 * (bm_2.n + 55) % 128 into bm_2.m.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

// converts an adcom ad object
public final class AdcomAdConverter implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    Ad ad = (Ad) list.get(0);
    int step = bm_2.n + 55;
    bm_2.m = step % 128;
    if (step % 2 != 0) {
      bm_2.k(ad);
      throw null;
    }
    return bm_2.k(ad);
  }
}
