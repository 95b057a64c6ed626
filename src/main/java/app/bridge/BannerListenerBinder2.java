/*
 * Takes a Yandex BannerAdView and a BannerAdEventListener from the first two arguments, hands both
 * to cj_2.l, and returns null. The list must hold at least two items of those types, or the index
 * or cast fails.
 */
package app.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;

import java.util.List;

/** Passes a banner view and its event listener to the Yandex handler. */
public final class BannerListenerBinder2 implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    BannerAdView view = (BannerAdView) list.get(0);
    BannerAdEventListener listener = (BannerAdEventListener) list.get(1);
    cj_2.m = (cj_2.n + 85) % 128;
    cj_2.l(view, listener);
    int step = cj_2.n + 45;
    cj_2.m = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return null;
  }
}
