/*
 * Converter that returns bq.l's result for the String key at argument 0, after storing (bq.n + 21)
 * mod 128 in bq.m.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class StringLookup implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    String key = (String) args.get(0);
    int nextIdx = bq.n + 21;
    bq.m = nextIdx % 128;
    if (nextIdx % 2 != 0) {
        bq.l(key);
        throw null;
    }
    return bq.l(key);
  }
}
