/*
 * Converter that casts argument 0 to ImpressionData and returns the string bn_2.l gives for it.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionDataReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    ImpressionData impressionData = (ImpressionData) args.get(0);
    // bn_2.l is set from bn_2.m modulo 128 both before and after the read.
    bn_2.l = (bn_2.m + 3) % 128;
    String readImpression = bn_2.l(impressionData);
    bn_2.l = (bn_2.m + 59) % 128;
    return readImpression;
  }
}
