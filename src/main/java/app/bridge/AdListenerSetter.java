/*
 * Converter that attaches a listener to a banner view and returns null. It reads argument 0 as an
 * AdManagerAdView and argument 1 as an AdListener through cy_2.ﾇ, then calls setAdListener, and it
 * steps the ba_2 counters modulo 128 along the way.
 */
package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class AdListenerSetter implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    Class<AdManagerAdView> cls = AdManagerAdView.class;
    ba_2.n_2 = (ba_2.m + 59) % 128;
    // cy_2.ﾇ receives the expected class together with the index, so the element can be fetched as
    // that type before the cast below.
    Object view = cy_2.ﾇ(args, 0, cls);
    int idx = ba_2.m + 95;
    int idx2 = idx % 128;
    ba_2.n_2 = idx2;
    if (idx % 2 == 0) {
      int rem = 88 / 0;
    }
    AdManagerAdView targetView = (AdManagerAdView) view;
    Class<AdListener> cls2 = AdListener.class;
    idx2 += 75;
    ba_2.m = idx2 % 128;
    // The listener is fetched only after the view, so the view argument is read first.
    Object listener = cy_2.ﾇ(args, 1, cls2);
    int nextIdx3 = ba_2.n_2 + 81;
    ba_2.m = nextIdx3 % 128;
    if (nextIdx3 % 2 != 0) {
      throw null;
    }
    targetView.setAdListener((AdListener) listener);
    return null;
  }
}
