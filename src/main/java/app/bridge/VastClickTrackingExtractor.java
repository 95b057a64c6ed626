/*
 * Casts the first argument to VAST VideoClicks and returns the List that bz.R gives for it. bz.m
 * is set from bz.n before and after the call, each time reduced modulo 128 so it stays between 0
 * and 127.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

// reads a list from VAST video clicks
public final class VastClickTrackingExtractor  implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    VideoClicks videoClicks = (VideoClicks) list.get(0);
    bz.m = (bz.n + 65) % 128;
    List clickTrackers = bz.R(videoClicks);
    int step = bz.n + 45;
    bz.m = step % 128;
    if (step % 2 != 0) {
      int quotient = 43 / 0;
    }
    return clickTrackers;
  }
}
