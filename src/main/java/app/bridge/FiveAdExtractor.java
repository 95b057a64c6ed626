/*
 * Ignores its arguments and returns the FiveAd instance produced by br_2.n, updating the br_2
 * counter fields before and after the call.
 */
package app.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {

    int counter = br_2.m + 23;
    br_2.n = counter % 128;
    if (counter % 2 == 0) {
      br_2.n();
      throw null;
    }
    FiveAd adSource = br_2.n();
    br_2.n = (br_2.m + 15) % 128;

    return adSource;
  }
}
