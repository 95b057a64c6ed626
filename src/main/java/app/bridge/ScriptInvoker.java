/*
 * Implements the ch_2 callback by forwarding each call to a cq_2 delegate in a fixed order. First
 * cq_2.p receives the source and arguments with the flags true and false. Then two DispatchTasks
 * for the same source and arguments go to cq_2.q: one built with false and passed with false, then
 * one built with true and passed with true. cq_2.l is reset from cq_2.m between the steps.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cq_2;

import java.util.List;

public final class ScriptInvoker implements ch_2 {
  private static final int OFFSET_B = 33;
  private static final int OFFSET_C = 95;

  public final cq_2 delegate;

  public ScriptInvoker(cq_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void ｋ(String source, List<Object> args) {
    cq_2.p(delegate, source, true, false, args);

    DispatchTask dispatch = new DispatchTask(this, source, false, args);
    cq_2.l = (cq_2.m + OFFSET_B) % 128;
    cq_2.q(dispatch, false);

    cq_2.l = (cq_2.m + OFFSET_C) % 128;
    DispatchTask asyncDispatch = new DispatchTask(this, source, true, args);
    cq_2.l = (cq_2.m + OFFSET_B) % 128;
    cq_2.q(asyncDispatch, true);

    cq_2.l = (cq_2.m + OFFSET_C) % 128;
  }
}
