/*
 * Gets the first argument as a NativeAdView through cy_2.ﾇ, which takes the list, the index 0 and
 * the expected class, and returns that view's call-to-action view.
 */
package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

// reads the call-to-action view of a native ad view argument
public final class CallToActionViewGetter implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    Class<NativeAdView> type = NativeAdView.class;
    int step = ba_2.m + 37;
    ba_2.n_2 = step % 128;
    return cy_2.ﾇ(list, 0, type).getCallToActionView();
  }
}
