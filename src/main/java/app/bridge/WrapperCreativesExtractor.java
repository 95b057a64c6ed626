/*
 * Converter that casts argument 0 to a VAST Wrapper and returns the Creatives that bz.C gives for
 * it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesExtractor implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    Wrapper wrapper = (Wrapper) args.get(0);
    // Both bz counters are rewritten modulo 128 around the call, with bz.n written twice.
    int i = bz.m + 11;
    bz.n = i % 128;
    boolean z = i % 2 == 0;
    Creatives extractWrapper = bz.C(wrapper);
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    bz.n = (bz.m + 57) % 128;
    return extractWrapper;
  }
}
