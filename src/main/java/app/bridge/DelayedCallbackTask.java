/*
 * Task built from an at_2, a Runnable and a Context; its ｋ first hands a RunnableDelegateTask
 * wrapping this whole task to t_2.ﻛ, and then calls t on the at_2 with the stored Context, in that
 * order.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class DelayedCallbackTask extends it {
    public final Context context;
    public final Runnable callback;
    public final at_2 owner;

    public DelayedCallbackTask(at_2 eventManager, Runnable runnable, Context context) {
        this.owner = eventManager;
        this.callback = runnable;
        this.context = context;
    }

    @Override
    public final void ｋ() {
        t_2.ﻛ(new RunnableDelegateTask(this));
        int i = at_2.n_2 + 35;
        at_2.o = i % 128;
        int parity = i % 2;
        this.owner.t(this.context);
        if (parity == 0) {
            throw null;
        }
        at_2.o = (at_2.n_2 + 125) % 128;
    }
}
