/*
 * Binds an AdListener to an AdView by calling setAdListener, taking both from the argument list
 * through cy_2.ﾇ, and returns null.
 */
package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class AdViewListenerBinder2 implements ValueConverter {
  /**
   * Binds the AdView to the AdListener, both taken from the arguments.
   */
  @Override
  public final Object convert(
      List<Object> args,
      ch_2 callback
  ) {
    int i = ba_2.m + 15;
    ba_2.n_2 = i % 128;
    int i2 = i % 2;
    // The parity of ba_2.m picks the index. Both sums add an odd number to the same ba_2.m, so
    // they share parity and the two reads always use different slots. For example, m = 1 gives 16
    // and 50, so the view comes from index 1 and the listener from index 0; m = 0 reverses the
    // two.
    final AdView adView = (AdView) cy_2.ﾇ(
        args,
        i2 == 0 ? 1 : 0, AdView.class
    );
    int i3 = ba_2.m + 49;
    ba_2.n_2 = i3 % 128;
    int i4 = i3 % 2;
    final AdListener adListener = (AdListener) cy_2.ﾇ(
        args,
        i4 == 0 ? 0 : 1, AdListener.class
    );

    adView.setAdListener(adListener);

    return null;
  }
}
