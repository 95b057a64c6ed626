/*
 * Returns whatever bw_2.p yields for the InneractiveAdSpot given as the first argument, stepping
 * the bw_2 counter fields before and after the call.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InneractiveSpotExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var spot = (InneractiveAdSpot) args.get(0);

    int counter = bw_2.n + 115;
    bw_2.m = counter % 128;
    int parity = counter % 2;
    Object obj = bw_2.p(spot);
    if (parity != 0) {
      int result = 46 / 0;
    }
    // bw_2.n is rewritten from the bw_2.m value set at the start. For example, a counter of 20
    // gives m = 20 and n = (20 + 123) % 128 = 15.
    bw_2.n = (bw_2.m + 123) % 128;

    return obj;
  }
}
