/*
 * Converter that casts argument 0 to FiveAdInterface and returns the string br_2.k gives for it.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdStringReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
    // br_2.n is set from br_2.m modulo 128 both before and after the read.
    br_2.n = (br_2.m + 99) % 128;
    String adParameter = br_2.k(fiveAdInterface);
    br_2.n = (br_2.m + 49) % 128;
    return adParameter;
  }
}
