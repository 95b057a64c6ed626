/*
 * Returns getUrl of the AdPayload.CacheableReplacement in the first argument, updating ci_2.l and
 * ci_2.m twice on each side of the read.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.ci_2;
import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class ReplacementUrlExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var cacheableReplacement = (AdPayload.CacheableReplacement) args.get(0);

    ci_2.m = (ci_2.l + 121) % 128;
    // Worked example: with ci_2.l at 10, m becomes (10 + 121) % 128 = 3, and l becomes (3 + 59) %
    // 128 = 62.
    ci_2.l = (ci_2.m + 59) % 128;
    String url = cacheableReplacement.getUrl();
    ci_2.l = (ci_2.m + 99) % 128;
    ci_2.m = (ci_2.l + 125) % 128;

    return url;
  }
}
