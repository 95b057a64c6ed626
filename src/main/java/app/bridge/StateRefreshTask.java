/*
 * Deferred task that calls at_2.I with the owner, context, map and callback held by the
 * InitRunnable, reading them when the task runs.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class StateRefreshTask extends it {

    public final InitRunnable state;

    public StateRefreshTask(InitRunnable state) {
        this.state = state;
    }

    @Override
    public final void ｋ() {
        at_2.I(state.owner, state.context, state.map, state.callback);
    }
}
