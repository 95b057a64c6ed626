/*
 * A task that, when run, hands its stored list, together with the handler's requestSpec and
 * reporter, to the handler's executor through ﾒ.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.ArrayList;

public final class DispatchTask3 extends it {

  public final ArrayList entries;
  public final ViewLayoutChangeHandler holder;

  public DispatchTask3(ViewLayoutChangeHandler layoutHandler, ArrayList layout) {
    holder = layoutHandler;
    // The list is kept by reference, so any changes its creator makes before ｋ runs are what the
    // executor sees.
    entries = layout;
  }

  @Override
  public void ｋ() {
    ViewLayoutChangeHandler layoutHandler = this.holder;
    ArrayList layout = this.entries;
    layoutHandler.executor.ﾒ(layoutHandler.requestSpec, layoutHandler.reporter, layout);
  }
}
