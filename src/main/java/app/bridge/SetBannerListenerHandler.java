/*
 * Casts argument 0 to a Smaato BannerView and argument 1 to its EventListener, hands both to
 * ca_2.E, and returns null; the callback is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

/**
 * Passes a Smaato BannerView and its event listener to the helper.
 */
public final class SetBannerListenerHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // Both casts happen before ca_2.E, so a wrong type in either slot stops the call before the
    // helper sees either object.
    final BannerView bannerView = (BannerView) (args.get(0));
    final BannerView.EventListener eventListener =
        (BannerView.EventListener) (args.get(1));
    int i = ca_2.n + 29;
    ca_2.m = i % 128;
    int parity = i % 2;
    ca_2.E(bannerView, eventListener);
    if (parity != 0) {
      throw null;
    }
    int j = ca_2.m + 47;
    ca_2.n = j % 128;
    if (j % 2 == 0) {
      throw null;
    }
    return null;
  }

}
