/*
 * Ignores its arguments and callback and returns the string from ca_2.q, advancing the shared ca_2
 * counters around that call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DefaultStringProvider implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    int counter = ca_2.m + 39;
    ca_2.n = counter % 128;
    // The argument list is never read, so an empty list is accepted.
    String str = null;
    if (counter % 2 == 0) {
      str = ca_2.q();
      int result = 37 / 0;

    } else {
      str = ca_2.q();
    }
    ca_2.m = (ca_2.n + 109) % 128;

    return str;
  }
}
