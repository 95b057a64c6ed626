/*
 * Returns the tracker list that bm_2.o builds for the Ad.Display.Banner passed as the first
 * argument, and updates the bm_2 counters on each side of that call.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class BannerTrackersExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var obj = (Ad.Display.Banner) args.get(0);

    int counter = bm_2.m + 23;
    bm_2.n = counter % 128;
    if (counter % 2 == 0) {
      bm_2.o(obj);
      throw null;
    }
    // The raw List is returned as it is, so its element types are not checked here.
    List trackers = bm_2.o(obj);
    bm_2.m = (bm_2.n + 5) % 128;

    return trackers;
  }
}
