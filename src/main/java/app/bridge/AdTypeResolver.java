/*
 * Converter that maps the DTBAdSize at argument 0 to the AdType that bl.w resolves for it.
 */
package app.bridge;

import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdTypeResolver implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    DTBAdSize size = (DTBAdSize) args.get(0);
    // bl.n is set to (bl.m_2 + 13) mod 128; for example, bl.m_2 of 120 gives 133 % 128 = 5.
    int nextIdx = bl.m_2 + 13;
    bl.n = nextIdx % 128;
    int nextIdx2 = nextIdx % 2;
    AdType type = bl.w(size);
    if (nextIdx2 == 0) {
        int rem = 35 / 0;
    }
    return type;
  }
}
