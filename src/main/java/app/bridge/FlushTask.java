/*
 * Does the delayed half of ExecuteTask: it passes the owner's context, lists and config to the
 * owner's EventManager.dispatch.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.EventManager;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

// TaskRunner Callback
public final class FlushTask extends SafeTask {

    public final ExecuteTask owner;

    public FlushTask(ExecuteTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ExecuteTask o = this.owner;
        // sRotor is written before and after dispatch, each time from sSeed; sSeed 30 gives 5
        // before the call and 33 after it.
        EventManager.sRotor = (EventManager.sSeed + 103) % 128;
        o.session.dispatch(o.context, o.list, o.secondList, o.config);
        EventManager.sRotor = (EventManager.sSeed + 3) % 128;
    }
}
