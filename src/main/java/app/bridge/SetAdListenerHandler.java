/*
 * Reads a PublisherAdView at index 0 and an AdListener at index 1, each through cy_2.ﾇ with its
 * expected class, then sets the listener on the view and returns null.
 */
package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * Sets the AdListener passed as second argument on the PublisherAdView passed as first argument.
 */
public final class SetAdListenerHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // The view is fetched first; if that lookup throws, the listener is never fetched.
    final Class<PublisherAdView> viewClass = PublisherAdView.class;
    int i = ba_2.m + 97;
    ba_2.n_2 = i % 128;
    final Object argument = cy_2.ﾇ(args, 0, viewClass);
    int counter = ba_2.n_2 = (ba_2.m + 85) % 128;
    final PublisherAdView publisherAdView = (PublisherAdView) argument;
    final Class<AdListener> listenerClass = AdListener.class;
    ba_2.m = (counter + 33) % 128;
    final Object adListener = cy_2.ﾇ(args, 1, listenerClass);
    int j = ba_2.n_2 + 37;
    ba_2.m = j % 128;
    if (j % 2 != 0) {
      throw null;
    }
    // Runs only after both lookups have returned, so the view's listener changes only when both
    // arguments were obtained.
    publisherAdView.setAdListener((AdListener) adListener);
    return null;
  }
}
