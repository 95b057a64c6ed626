/*
 * Takes an InterstitialVideoAdPresenter and its InterstitialAdPresenter.Listener from the first
 * two list positions, passes them to ca_2.w and returns null. The counters ca_2.m and ca_2.n are
 * updated before and after.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.List;

/**
 * Hands an interstitial video presenter and its listener to {@code ca_2.w}.
 */
public final class InterstitialPresenterBinder implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter) items.get(0);
        // The listener must sit at index 1; a shorter list throws IndexOutOfBoundsException.
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) items.get(1);
        int i = ca_2.m + 91;
        ca_2.n = i % 128;
        ca_2.w(presenter, listener);
        // This update reads the ca_2.n written above and writes ca_2.m; with ca_2.m at 10, ca_2.n
        // becomes 101 and ca_2.m then (101 + 55) mod 128 = 28.
        int i1 = ca_2.n + 55;
        ca_2.m = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 3;
            int i3 = i2 / 0;
        }
        return null;
    }
}
