/*
 * Returns the star-rating view of the UnifiedNativeAdView that cy_2.ﾇ fetches from index 0 of the
 * arguments, checked against UnifiedNativeAdView.class. It writes the same ba_2.n_2 and ba_2.m
 * counters that AdListenerExtractor uses, but in the opposite direction.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class StarRatingViewExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {

    ba_2.n_2 = (ba_2.m + 29) % 128;
    Object obj = cy_2.ﾇ(args, 0, UnifiedNativeAdView.class);
    int counter = ba_2.n_2 + 57;
    ba_2.m = counter % 128;
    if (counter % 2 != 0) {
      throw null;
    }

    return ((UnifiedNativeAdView) obj).getStarRatingView();
  }
}
