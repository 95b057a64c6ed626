/*
 * Reads argument 0 as a UnifiedNativeAdView through cy_2.ﾇ and returns that view's price view,
 * leaving the callback unused.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * Returns the price view of the UnifiedNativeAdView passed as first argument.
 */
public final class GetPriceViewHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // The expected class is handed to cy_2.ﾇ together with index 0; the returned Object is cast
    // again before getPriceView.
    final Class<UnifiedNativeAdView> viewClass = UnifiedNativeAdView.class;
    ba_2.m = (ba_2.n_2 + 113) % 128;
    final Object adView = cy_2.ﾇ(args, 0, viewClass);
    int i = ba_2.n_2 + 31;
    ba_2.m = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return ((UnifiedNativeAdView) adView).getPriceView();
  }

}
