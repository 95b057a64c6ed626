/*
 * Converter that casts argument 0 to CBInPlay and returns the string bk_2.l gives for it.
 */
package app.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;
import com.ironsource.adqualitysdk.sdk.events.bk_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class CBInPlayIdReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    CBInPlay inPlay = (CBInPlay) args.get(0);
    // bk_2.l and bk_2.m are each set from the other modulo 128, one before the read and one after
    // it.
    bk_2.l = (bk_2.m + 113) % 128;
    String locationString = bk_2.l(inPlay);
    bk_2.m = (bk_2.l + 17) % 128;
    return locationString;
  }
}
