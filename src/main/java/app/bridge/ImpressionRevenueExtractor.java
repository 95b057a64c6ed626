/*
 * Reads a revenue value as a double from the ImpressionData in the first argument through bn_2.m,
 * and returns it boxed as a Double because convert returns Object.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionRevenueExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {

    var impressionData = (ImpressionData) args.get(0);

    // The bn_2.l and bn_2.m fields stepped here are the same ones AdsConfigExtractor updates.
    bn_2.m = (bn_2.l + 59) % 128;
    double revenue = bn_2.m(impressionData);
    int counter = bn_2.l + 1;
    bn_2.m = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }

    return revenue;
  }
}
