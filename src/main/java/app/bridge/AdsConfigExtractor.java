/*
 * Takes a FairBid.AdsConfig as the first argument and returns the string that bn_2.v derives from
 * it, updating the shared bn_2 counters before and after the call.
 */
package app.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdsConfigExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    // An empty list makes this throw IndexOutOfBoundsException, and a first element of another
    // type makes it throw ClassCastException.
    var config = (FairBid.AdsConfig) args.get(0);

    bn_2.m = (bn_2.l + 77) % 128;
    String value = bn_2.v(config);
    int counter = bn_2.l + 109;
    bn_2.m = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }

    return value;
  }
}
