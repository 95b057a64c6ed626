/*
 * Reads argument 0 as a PublisherAdView through cy_2.ﾇ and returns that view's current AdListener;
 * the callback is not used.
 */
package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * Returns the listener of the PublisherAdView passed as first argument.
 */
public final class GetAdListenerHandler implements ValueConverter {

  /**
   * The class goes to cy_2.ﾇ so the lookup knows the type expected at index 0; the result is still
   * cast here before getAdListener.
   */
  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    final Class<PublisherAdView> viewClass = PublisherAdView.class;
    ba_2.m = (ba_2.n_2 + 47) % 128;
    final Object publisherAdView = cy_2.ﾇ(args, 0, viewClass);
    ba_2.n_2 = (ba_2.m + 95) % 128;
    return ((PublisherAdView) publisherAdView).getAdListener();
  }
}
