/*
 * Returns the result of bp_2.r for the DependencyHolder given as the first argument, setting
 * bp_2.n from bp_2.m first.
 */
package app.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;
import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DependencyHolderExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    // An empty list or a first element that is not a DependencyHolder fails here, before bp_2 is
    // touched.
    var holder = (DependencyHolder) args.get(0);

    int counter = bp_2.m + 1;
    bp_2.n = counter % 128;
    if (counter % 2 == 0) {
      bp_2.r(holder);
      throw null;
    }
    return bp_2.r(holder);
  }
}
