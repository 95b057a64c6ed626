package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * A bridge method that returns the call-to-action view of a native ad view.
 */
public final class UnifiedNativeCallToActionReader implements ValueConverter {
  /**
   * Returns the call-to-action view of the UnifiedNativeAdView taken from the arguments.
   */
  @Override
  public final Object convert(
      List<Object> args,
      ch_2 callback
  ) {
    // The ad view is read at index 0; the sum ba_2.n_2 + 7 is stored in ba_2.m modulo 128.
    int i = ba_2.n_2 + 7;
    ba_2.m = i % 128;
    final Object adView = cy_2.ﾇ(args, 0, UnifiedNativeAdView.class);
    int i3 = ba_2.m + 65;
    ba_2.n_2 = i3 % 128;
    if (i3 % 2 == 0) {
      return ((UnifiedNativeAdView) adView).getCallToActionView();
    }
    return ((UnifiedNativeAdView) adView).getCallToActionView();
  }
}
