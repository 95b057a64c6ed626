/*
 * Delivers one is_2 record to one iw_2 listener: ｋ calls the listener's ﻐ with the stored record.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.is_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.iw_2;

public final class ListenerDispatchTask3 extends it {
    public final iw_2 listener;
    public final is_2 request;

    public ListenerDispatchTask3(is_2 eventRecord, iw_2 eventListener) {
        this.listener = eventListener;
        this.request = eventRecord;
    }

    @Override
    public final void ｋ() throws Exception {
        this.listener.ﻐ(this.request);
    }
}
