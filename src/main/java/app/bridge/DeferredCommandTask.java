package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.io_2;

import java.util.List;

/**
 * Task that forwards its stored bridge, name and list to the bridge call.
 */
public final class DeferredCommandTask extends io_2 {
    public final cq_2 manager;
    public final String placement;
    public final List callbacks;

    /**
     * Stores the three values as given, with no null checks, for the later bridge call.
     */
    public DeferredCommandTask(cq_2 manager, String placement, List callbacks) {
        this.manager = manager;
        this.placement = placement;
        this.callbacks = callbacks;
    }

    @Override
    public final void ｋ() {
        // The two flags are fixed here as false then true, whatever list is passed.
        cq_2.p(manager, placement, false, true, callbacks);
    }

}
