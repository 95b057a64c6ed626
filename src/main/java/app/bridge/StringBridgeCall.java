/*
 * Passes the first argument, a String, to the bg_2 bridge's e method and returns the result. The
 * flag is true when bg_2.i + 75 is even; for example, an i of 1 gives 76 and true.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bg_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class StringBridgeCall implements ValueConverter {
  public bg_2 bridge;

  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    final String requestString;
    requestString = (String) list.get(0);
    int step = bg_2.i + 75;
    bg_2.j = step % 128;
    int parity = step % 2;
    bg_2 bridge = this.bridge;
    if (parity == 0) {
      return bridge.e(requestString, true);
    }
    return bridge.e(requestString, false);
  }
}
