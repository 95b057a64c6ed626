/*
 * Deferred task that clears the owner's flag through iz.g and then calls the owner's ﻛ. The owner
 * is reached through the IntentActionTask holder.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.iz;

public final class DelayedStopTask extends it {

    public final IntentActionTask holder;

    public DelayedStopTask(IntentActionTask w) {
        this.holder = w;
    }

    @Override
    public final void ｋ() {
        iz.g(holder.owner, false);
        holder.owner.ﻛ();
    }
}
