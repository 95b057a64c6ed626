/*
 * Converter that returns the URL string ca_2.C extracts from the VastBeacon at argument 0.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconUrlGetter implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    VastBeacon beacon = (VastBeacon) args.get(0);
    // ca_2.n is set to (ca_2.m + 89) mod 128; for example, ca_2.m of 40 gives 129 % 128 = 1.
    int nextIdx2 = ca_2.m + 89;
    ca_2.n = nextIdx2 % 128;
    if (nextIdx2 % 2 == 0) {
        ca_2.C(beacon);
        throw null;
    }
    String url = ca_2.C(beacon);
    ca_2.m = (ca_2.n + 119) % 128;
    return url;
  }
}
