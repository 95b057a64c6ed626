/*
 * Returns the VastScenario that ca_2.y produces from the VastParsingResult passed first, setting
 * ca_2.m from ca_2.n before and after the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var result = (VastParsingResult) args.get(0);

    // DefaultStringProvider also steps these same ca_2 counters.
    ca_2.m = (ca_2.n + 97) % 128;
    VastScenario scenario = ca_2.y(result);
    ca_2.m = (ca_2.n + 3) % 128;

    return scenario;
  }
}
