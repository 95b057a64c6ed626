/*
 * Casts argument 0 to a HyBid Ad and returns the string bz.r reads from it, ignoring the callback.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

/**
 * Returns the string the helper reads from a HyBid ad.
 */
public final class GetAdTextHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // A wrong argument type fails with ClassCastException before bz.r is reached.
    final Ad ad = (Ad) (args.get(0));
    int i = bz.n + 105;
    bz.m = i % 128;
    int parity = i % 2;
    final String adText = bz.r(ad);
    if (parity != 0) {
      int crash = 79 / 0;
    }
    bz.n = (bz.m + 95) % 128;
    return adText;
  }
}
