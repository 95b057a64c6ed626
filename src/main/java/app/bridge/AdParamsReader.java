/*
 * Converter that takes the AdParams at argument 0 and returns the String that bz.k derives from
 * it. The two bz.m writes around the call do not change the value returned.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsReader implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    AdParams params = (AdParams) args.get(0);
    bz.m = (bz.n + 73) % 128;
    String result = bz.k(params);
    bz.m = (bz.n + 97) % 128;
    return result;
  }
}
