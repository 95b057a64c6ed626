package app.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Binds an AppLovin {@link AppLovinAdDisplayListener} to the ad view.
 */
public final class AdDisplayListenerBinder implements ValueConverter {
  /**
   * Binds the AdViewController to the AppLovinAdDisplayListener.
   *
   * @param args     the arguments. index 0 must be an instance of
   *                 AdViewController.
   *                 index 1 must be an instance of AppLovinAdDisplayListener.
   * @param callback unused.
   */
  @Override
  public final Object convert(
      final List<Object> args,
      final ch_2 callback
  ) {
    /* Bind the display listener */
    final AdViewController controller = (AdViewController) args.get(0);
    // Both casts run before binding, so a wrong type at index 0 or 1 throws ClassCastException and
    // nothing is bound.
    final AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) args.get(1);

    int i = bj_2.n + 9;
    // The sum is stored modulo 128, so a non-negative sum stays in 0..127; for example, 130 gives
    // 2.
    bj_2.m = i % 128;
    int i2 = i % 2;
    bj_2.q(controller, listener);
    if (i2 != 0) {
      Object obj = null;
      obj.hashCode();
    }

    return null;
  }
}
