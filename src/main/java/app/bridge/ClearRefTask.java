/*
 * Task that, when run, drops the holder's g reference by setting it to null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class ClearRefTask extends it {
  public final at_2 holder;

  public ClearRefTask(at_2 holder) {
    this.holder = holder;
  }

  @Override
  public final void ｋ() throws Exception {
    // Both at_2.o writes start from this one snapshot of at_2.n_2, so the second write replaces
    // the first.
    int mod = at_2.n_2;
    at_2.o = (mod + 103) % 128;
    this.holder.g = null;
    at_2.o = (mod + 77) % 128;
  }
}
