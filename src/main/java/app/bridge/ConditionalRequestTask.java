/*
 * Task that acts only when its ConfigRunnable is enabled. It then looks up a manager for the
 * runnable's owner via s_2.h and calls ﻛ with the runnable's context and an o4_2 wrapping this
 * task.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class ConditionalRequestTask extends it {
    public final ConfigRunnable request;

    public ConditionalRequestTask(ConfigRunnable configRunnable) {
        this.request = configRunnable;
    }

    @Override
    public final void ｋ() {
        ConfigRunnable request = this.request;
        if (request.enabled) {
            at_2 sdk = com.ironsource.adqualitysdk.sdk.i.s_2.h(request.owner);
            sdk.ﻛ(request.context, new com.ironsource.adqualitysdk.sdk.i.o4_2(this));
        }
    }
}
