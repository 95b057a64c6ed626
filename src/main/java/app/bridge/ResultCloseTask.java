package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.io_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t_2;

/**
 * Task that passes the held task on to the task runner.
 */
public final class ResultCloseTask extends it {
    public final io_2 task;
    public ResultCloseTask(io_2 task) {
        this.task = task;
    }

    @Override
    public final void ｋ() {
        // The held task is passed on unchanged; this wrapper adds no work of its own.
        t_2.ﾇ(task);
    }
}
