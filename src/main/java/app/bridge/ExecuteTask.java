/*
 * Bundles an EventManager, a context, two lists and a DelayedCallbackTask for later dispatch.
 * Running the task posts a FlushTask with the delay reported by AdSessionManager, and that
 * FlushTask later hands these fields to the EventManager's dispatch.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.AdSessionManager;
import com.ironsource.adqualitysdk.sdk.events.EventManager;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.TaskRunner;

import java.util.ArrayList;

public final class ExecuteTask extends SafeTask {

    /**
     * FlushTask reads these fields only after the delay, so they must stay usable until then.
     */
    public final EventManager session;
    public final Context context;
    public final ArrayList list;
    public final ArrayList secondList;
    public final DelayedCallbackTask config;

    public ExecuteTask(EventManager session, Context context, ArrayList list, ArrayList secondList, DelayedCallbackTask config) {
        this.session = session;
        this.context = context;
        this.list = list;
        this.secondList = secondList;
        this.config = config;
    }

    @Override
    public final void execute() {
        TaskRunner.post(new FlushTask(this), AdSessionManager.getInstance().getDelay());
    }
}
