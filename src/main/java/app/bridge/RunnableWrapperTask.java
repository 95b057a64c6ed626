/*
 * Runs as a task whose ｋ() calls run() on the ViewResetTask held as owner by the wrapped
 * PostRunTask.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class RunnableWrapperTask extends it {
  public final PostRunTask task;

  public RunnableWrapperTask(PostRunTask postRunTask) {
    this.task = postRunTask;
  }

  @Override
  public final void ｋ() {
    this.task.owner.run();
  }
}
