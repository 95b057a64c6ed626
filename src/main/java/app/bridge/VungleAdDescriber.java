/*
 * Casts the first argument to a Vungle Advertisement and returns the String from cc_2.k for it.
 * The cc_2.l counter is written before and after the call from cc_2.m plus 109 and then plus 119,
 * modulo 128.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cc_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class VungleAdDescriber implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    Advertisement advertisement = (Advertisement) list.get(0);
    cc_2.l = (cc_2.m + 109) % 128;
    String value = cc_2.k(advertisement);
    int step = cc_2.m + 119;
    cc_2.l = step % 128;
    if (step % 2 != 0) {
      int quotient = 94 / 0;
    }
    return value;
  }
}
