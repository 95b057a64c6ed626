/*
 * Converter that reads argument 0 as a NativeContentAdView through cy_2.ﾇ and returns the view
 * that the ad registered as its body view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class BodyViewGetter implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    Class<NativeContentAdView> cls = NativeContentAdView.class;
    int idx2 = ba_2.m;
    ba_2.n_2 = (idx2 + 121) % 128;
    // The class object is passed along with the index, so cy_2.ﾇ can supply the element as a
    // NativeContentAdView for the cast below.
    Object view = cy_2.ﾇ(args, 0, cls);
    int nextIdx = ba_2.n_2 + 33;
    ba_2.m = nextIdx % 128;
    if (nextIdx % 2 != 0) {
        throw null;
    }
    return ((NativeContentAdView) view).getBodyView();
  }
}
