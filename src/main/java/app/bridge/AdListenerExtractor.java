/*
 * Returns the AdListener set on the AdView that cy_2.ﾇ fetches from index 0 of the arguments,
 * checked against AdView.class, while stepping the shared ba_2 counters.
 */
package app.bridge;

import com.google.android.gms.ads.AdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class AdListenerExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    ba_2.m = (ba_2.n_2 + 123) % 128;
    Object obj = cy_2.ﾇ(args, 0, AdView.class);
    ba_2.m = (ba_2.n_2 + 87) % 128;

    // The cast relies on cy_2.ﾇ having been asked for AdView.class, so it matches the type
    // requested above.
    return ((AdView) obj).getAdListener();
  }
}
