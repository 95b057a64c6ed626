/*
 * Task that, when run, passes its stored is_2 listener to ﻐ on the object reached through the
 * wrapper's a.c chain.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.is_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class ListenerDispatchTask2 extends it {
    public final com.ironsource.adqualitysdk.sdk.i.c0_2 wrapper;
    public final is_2 listener;

    public ListenerDispatchTask2(com.ironsource.adqualitysdk.sdk.i.c0_2 resultWrapper, is_2 iResultListener) {
        this.wrapper = resultWrapper;
        this.listener = iResultListener;
    }

    @Override
    public final void ｋ() {
        // Both a and c must be non-null at run time, or this raises NullPointerException.
        this.wrapper.a.c.ﻐ(this.listener);
    }
}
