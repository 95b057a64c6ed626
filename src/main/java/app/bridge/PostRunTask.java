/*
 * Runs as a task whose ｋ() hands t_2.ｋ a RunnableWrapperTask that wraps this task, so the owner
 * ViewResetTask runs later through that wrapper.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class PostRunTask extends it {
    public final ViewResetTask owner;

    public PostRunTask(ViewResetTask viewResetTask) {
        this.owner = viewResetTask;
    }

    @Override
    public final void ｋ() {
        t_2.ｋ(new RunnableWrapperTask(this));
    }
}
