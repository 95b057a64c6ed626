/*
 * Maps the HyprMXController in the first argument to a PlacementController through bp_2.m, setting
 * bp_2.m from bp_2.n both before and after the call.
 */
package app.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class PlacementControllerExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var controller1 = (HyprMXController) args.get(0);

    bp_2.m = (bp_2.n + 29) % 128;
    PlacementController controller2 = bp_2.m(controller1);
    // These bp_2 fields are shared with DependencyHolderExtractor, which writes them in the
    // opposite direction.
    bp_2.m = (bp_2.n + 75) % 128;
    return controller2;
  }
}
