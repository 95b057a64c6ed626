/*
 * Casts the first argument to a Facebook Ad and returns the String that bo_2.n produces, after
 * first storing (bo_2.n + 53) % 128 in bo_2.m_2.
 */
package app.bridge;

import com.facebook.ads.Ad;
import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FacebookAdDescriber implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    Ad ad = (Ad) list.get(0);
    int step = bo_2.n + 53;
    bo_2.m_2 = step % 128;
    int parity = step % 2;
    String result = bo_2.n(ad);
    if (parity != 0) {
      int quotient = 21 / 0;
    }
    return result;
  }
}
