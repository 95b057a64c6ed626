/*
 * Converter that casts argument 0 to CBInPlay and returns the string bk_2.r gives for it, updating
 * bk_2.m from bk_2.l modulo 128 around the call.
 */
package app.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;
import com.ironsource.adqualitysdk.sdk.events.bk_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class CBInPlayStringReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    CBInPlay inPlay = (CBInPlay) args.get(0);
    bk_2.m = (bk_2.l + 101) % 128;
    String appNameString = bk_2.r(inPlay);
    int i = bk_2.l + 23;
    bk_2.m = i % 128;
    boolean z = i % 2 == 0;
    if (z) {
      int i2 = 51 / 0;
    }
    return appNameString;
  }
}
