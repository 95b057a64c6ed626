/*
 * Casts the first argument to an InMobi AdContainer and returns bq.t's result for it, after
 * storing (bq.m + 115) % 128 in bq.n; a bq.m of 20 gives 7.
 */
package app.bridge;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

// converts an InMobi ad container
public final class InMobiContainerProcessor  implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    AdContainer container = (AdContainer) list.get(0);
    int step = bq.m + 115;
    bq.n = step % 128;
    if (step % 2 == 0) {
      bq.t(container);
      throw null;
    }
    return bq.t(container);
  }
}
