/*
 * Takes the first argument as an Amazon DTBAdResponse and returns the String that bl.z builds from
 * it.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

// converts an Amazon ad response to a string
public final class AdResponseSerializer implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    DTBAdResponse response = (DTBAdResponse) list.get(0);
    // The shared bl.n counter stays below 128; for example, a bl.m_2 of 60 gives 137 % 128 = 9.
    bl.n = (bl.m_2 + 77) % 128;
    String result = bl.z(response);
    int step = bl.m_2 + 41;
    bl.n = step % 128;
    if (step % 2 == 0) {
      int quotient = 54 / 0;
    }
    return result;
  }
}
