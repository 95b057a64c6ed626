/*
 * Task whose ｋ step calls ﻐ on the jc_2.e_2 it was built with, so that call is deferred until ｋ
 * runs.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.jc_2;

/**
 * Task that invokes the held handler.
 */
public final class ComponentCloseTask extends it {
    public final jc_2.e_2 holder;
    public ComponentCloseTask(jc_2.e_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void ｋ() {
        holder.ﻐ();
    }
}
