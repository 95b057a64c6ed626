/*
 * Gets the first argument as a NativeContentAdView through cy_2.ﾇ and returns its headline view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

// reads the headline view of a native content ad view argument
public final class HeadlineViewGetter  implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    Class<NativeContentAdView> type = NativeContentAdView.class;
    int step = ba_2.n_2 + 87;
    ba_2.m = step % 128;
    Object adView = cy_2.ﾇ(list, 0, type);
    // n_2 is derived from the m value just set; for example, an n_2 of 10 makes m 97, and n_2 then
    // becomes 188 % 128 = 60.
    ba_2.n_2 = (ba_2.m + 91) % 128;
    return ((NativeContentAdView) adView).getHeadlineView();
  }
}
