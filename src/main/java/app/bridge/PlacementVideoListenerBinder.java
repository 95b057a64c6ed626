/*
 * Converter that binds a video listener to a placement through cg.m and returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cg;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

public final class PlacementVideoListenerBinder implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    // Argument 0 must be a TJPlacement and argument 1 a TJPlacementVideoListener; otherwise the
    // cast throws ClassCastException before cg.m runs.
    TJPlacement tJPlacement = (TJPlacement) args.get(0);
    TJPlacementVideoListener tJPlacementVideoListener = (TJPlacementVideoListener) args.get(1);
    int i = cg.m + 87;
    cg.n = i % 128;
    boolean z = i % 2 == 0;
    cg.m(tJPlacement, tJPlacementVideoListener);
    if (z) {
      throw null;
    }
    return null;
  }
}
