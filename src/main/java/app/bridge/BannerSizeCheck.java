/*
 * Predicate converter that returns true only when the AppLovinAd at argument 0 is non-null and
 * bj_2.j reports its size as BANNER, LEADER or MREC. A null ad or any other size gives false.
 */
package app.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class BannerSizeCheck implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    // The result starts as false, so a null ad goes straight to the return without calling bj_2.j.
    boolean result = false;
    AppLovinAd ad = (AppLovinAd) args.get(0);
    int idx = bj_2.m;
    bj_2.n = (idx + 119) % 128;
    if (ad != null) {
      idx += 63;
      bj_2.n = idx % 128;
      // The size is not cached, so bj_2.j runs once for a BANNER ad and up to three times for
      // other sizes.
      if (bj_2.j(ad) != AppLovinAdSize.BANNER) {
        bj_2.m = (bj_2.n + 61) % 128;
        if (bj_2.j(ad) == AppLovinAdSize.LEADER
            || bj_2.j(ad) == AppLovinAdSize.MREC) {
          bj_2.n = (bj_2.m + 107) % 128;
          result = true;
        }
      } else {
        bj_2.n = (bj_2.m + 107) % 128;
        result = true;
      }
    }
    int nextIdx = bj_2.m + 15;
    bj_2.n = nextIdx % 128;
    if (nextIdx % 2 == 0) {
      throw null;
    }
    return result;
  }
}
