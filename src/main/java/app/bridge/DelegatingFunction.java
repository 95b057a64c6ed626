/*
 * Forwards the first argument and the callback to the delegate's ｋ method and returns its result
 * unchanged.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DelegatingFunction implements ValueConverter {

  /**
   * This must be assigned before convert runs.
   */
  public cf_2 delegate;

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var param = args.get(0);

    return delegate.ｋ(param, callback);
  }
}
