/*
 * Attaches the AppLovinAdClickListener given second to the AppLovinInterstitialAdDialog given
 * first and returns null. The bj_2 counters m and n are updated in a fixed chain around the call.
 */
package app.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/** Sets a click listener on an interstitial ad dialog. */
public final class InterstitialClickListenerSetter implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    AppLovinInterstitialAdDialog view = (AppLovinInterstitialAdDialog) list.get(0);
    AppLovinAdClickListener listener = (AppLovinAdClickListener) list.get(1);
    int step = bj_2.m + 7;
    int value = step % 128;
    bj_2.n = value;
    if (step % 2 == 0) {
      value += 21;
      bj_2.m = value % 128;
      view.setAdClickListener(listener);
      bj_2.n = (bj_2.m + 79) % 128;
      int quotient = 93 / 0;
    } else {
      // Worked path: an m of 10 gives a step of 17, so n becomes 17, m becomes 38, and n becomes
      // 117.
      value += 21;
      bj_2.m = value % 128;
      view.setAdClickListener(listener);
      bj_2.n = (bj_2.m + 79) % 128;
    }
    // n is overwritten once more, so its final value is (m + 93) % 128, which is 3 in the example
    // above.
    bj_2.n = (bj_2.m + 93) % 128;
    return null;
  }
}
