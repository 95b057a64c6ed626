/*
 * Converter that casts argument 0 to VastCompanionScenario and returns the string ca_2.M gives for
 * it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.List;

public final class VastScenarioReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    VastCompanionScenario vastCompanionScenario = (VastCompanionScenario) args.get(0);
    // Both ca_2 counters are rewritten modulo 128, ca_2.m before the call and ca_2.n after it.
    ca_2.m = (ca_2.n + 31) % 128;
    String extractScenario = ca_2.M(vastCompanionScenario);
    int i = ca_2.m + 95;
    ca_2.n = i % 128;
    boolean z = i % 2 == 0;
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    return extractScenario;
  }
}
