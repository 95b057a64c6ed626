/*
 * Task whose ｋ method calls at_2.H with the owner of the captured DispatchTask2, read when the
 * task runs rather than when it is built.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class DelayedStateUpdater extends it {
    public final DispatchTask2 loader;

    public DelayedStateUpdater(DispatchTask2 loader) {
        this.loader = loader;
    }

    @Override
    public final void ｋ() {
        at_2.H(loader.owner);
    }
}
