/*
 * Converter that looks up a Placement through cc_2.n, using the Repository at argument 0 and the
 * String id at argument 1, and returns it. cc_2.l and cc_2.m are stepped modulo 128 around the
 * lookup.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cc_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.List;

public final class PlacementLookup implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    Repository repository = (Repository) args.get(0);
    String pid = (String) args.get(1);
    int cursor = cc_2.m + 53;
    cc_2.l = cursor % 128;
    Placement result = cc_2.n(repository, pid);
    cc_2.m = (cc_2.l + 79) % 128;
    return result;
  }
}
