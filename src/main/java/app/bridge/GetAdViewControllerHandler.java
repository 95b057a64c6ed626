/*
 * Casts argument 0 to an AppLovinAdView and returns the AdViewController that bj_2.n gives for it;
 * the callback is ignored.
 */
package app.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the AdViewController of an AppLovinAdView, obtained through the helper.
 */
public final class GetAdViewControllerHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // Only the first element is read, so a list with extra elements is accepted.
    final AppLovinAdView adView = (AppLovinAdView) args.get(0);
    bj_2.n = (bj_2.m + 3) % 128;
    final AdViewController adViewController = bj_2.n(adView);
    bj_2.m = (bj_2.n + 51) % 128;
    return adViewController;
  }

}
