/*
 * Task whose ｋ method calls ﾒ on the cn_2 given at construction.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cn_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class TaskExecutor extends it {

  public final cn_2 task;

  public TaskExecutor(cn_2 taskExecutor) {
    task = taskExecutor;
  }

  @Override
  public final void ｋ() {
    task.ﾒ();
  }
}
