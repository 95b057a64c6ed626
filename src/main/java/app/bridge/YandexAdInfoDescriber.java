/*
 * Casts the first argument to a Yandex AdInfo and returns the String that cj_2.t derives from it.
 * It updates the cj_2.m counter and then the cj_2.n counter, each kept below 128.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;
import com.yandex.mobile.ads.common.AdInfo;

import java.util.List;

public final class YandexAdInfoDescriber  implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    AdInfo info = (AdInfo) list.get(0);
    cj_2.m = (cj_2.n + 89) % 128;
    String value = cj_2.t(info);
    int step = cj_2.m + 107;
    cj_2.n = step % 128;
    if (step % 2 == 0) {
      int quotient = 3 / 0;
    }
    return value;
  }
}
