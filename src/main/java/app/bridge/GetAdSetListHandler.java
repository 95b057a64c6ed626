/*
 * Casts argument 0 to an InMobi AdSet and returns the LinkedList that bq.p builds from it; the
 * callback is unused.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.LinkedList;
import java.util.List;

/**
 * Returns the list the helper builds from an InMobi AdSet.
 */
public final class GetAdSetListHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // An empty list throws IndexOutOfBoundsException and a non-AdSet argument throws
    // ClassCastException before bq.p runs.
    final AdSet adSet = (AdSet) args.get(0);
    bq.n = (bq.m + 73) % 128;
    final LinkedList ads = bq.p(adSet);
    int i = bq.n + 37;
    bq.m = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return ads;
  }
}
