/*
 * Runs as a task that tears down what an at_2 manager holds. It takes the manager's cn_2 items
 * from h(), calls ﾒ on each, empties the list that at_2.q returns, and then clears the manager's b
 * field.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.cn_2;
import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.ArrayList;
import java.util.List;

// task that releases each item of the manager and clears its state
public final class AdCollectionReset extends it {

  public final at_2 eventManager;

  public AdCollectionReset(at_2 eventManager) {
    this.eventManager = eventManager;
  }

  @Override
  public void ｋ() {
    int step = at_2.o + 99;
    // at_2.n_2 stays between 0 and 127 because of the modulo; for example, an o of 40 gives 139
    // and stores 11.
    at_2.n_2 = step % 128;
    int parity = step % 2;
    at_2 eventManager = this.eventManager;
    List<cn_2> pipelines;
    if (parity != 0) {
      pipelines = eventManager.h();
      int quotient = 94 / 0;
    } else {
      pipelines = eventManager.h();
    }
    for (cn_2 pipelineManager : pipelines) { pipelineManager.ﾒ(); }
    ((ArrayList) at_2.q(eventManager)).clear();
    int current = at_2.o;
    // b is released only after the items have been cleared.
    eventManager.b = null;
    int next = current + 53;
    at_2.n_2 = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
}
