package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the string the helper builds from an ad and an integer argument.
 */
public final class GetAdStringHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    final Ad ad = (Ad) args.get(0);
    final int index = ((Integer) args.get(1));
    bm_2.n = (bm_2.m + 125) % 128;
    final String adString = bm_2.u(ad, index);
    bm_2.m = (bm_2.n + 95) % 128;
    return adString;
  }

}
