/*
 * Converter that passes the String at argument 0 to cf_2.ﱡ and returns its result unchanged.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class PlacementIdGetter implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    String name = (String) args.get(0);
    return cf_2.ﱡ(name);
  }
}
