/*
 * Implements ir_2 with public fields that are set from outside. ｋ() first passes itself to the
 * object reached through iv_2.a(manager.g).ﾇ().ﾇ, then calls manager.g.d(entry, request).
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ip_2;
import com.ironsource.adqualitysdk.sdk.events.ir_2;
import com.ironsource.adqualitysdk.sdk.events.iv_2;
import com.ironsource.adqualitysdk.sdk.events.jd_2;
import com.ironsource.adqualitysdk.sdk.events.u3;

public final class ResponseDispatchTask implements ir_2 {
    public jd_2 entry;
    public ip_2 request;
    /**
     * This field must be set before ｋ() runs, because manager.g is dereferenced at once.
     */
    public u3 manager;

    @Override
    public final void ｋ() {
        boolean z = false;
        iv_2.a(this.manager.g).ﾇ().ﾇ(this);
        int i = iv_2.f + 5;
        iv_2.g = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        // Dispatch happens only after this task has been handed to the iv_2 chain.
        this.manager.g.d(this.entry, this.request);
        if (z) {
            throw null;
        }
    }
}
