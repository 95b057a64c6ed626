package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InneractiveRequestReader implements ValueConverter {
  /**
   * Returns the ad request of the ad spot.
   *
   * @param args     the arguments. index 0 must be an instance of
   *                 InneractiveAdSpot.
   * @param callback unused.
   */
  @Override
  public final Object convert(
      List<Object> args,
      ch_2 callback
  ) {
    /* Read the request from the spot. */
    final InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
    // Sets n from m, and then m is set from the new n; swapping the two updates changes both
    // stored values.
    bw_2.n = (bw_2.m + 59) % 128;
    // The result is an InneractiveAdRequest, returned typed as Object.
    final InneractiveAdRequest request = bw_2.l(spot);
    bw_2.m = (bw_2.n + 19) % 128;
    return request;
  }
}
