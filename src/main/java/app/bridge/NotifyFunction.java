/*
 * Passes the postback callback to the bridge object's n method and returns null. The argument list
 * itself is never read.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class NotifyFunction implements ValueConverter {
    
    /**
     * Must be set before convert runs. convert dereferences it without a null check.
     */
    public com.ironsource.adqualitysdk.sdk.i.bk_2 bridge;
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        int next = com.ironsource.adqualitysdk.sdk.i.bk_2.l + 55;
        com.ironsource.adqualitysdk.sdk.i.bk_2.m = next % 128;
        int parity = next % 2;
        bridge.n(onPostback);
        if (parity == 0) {
            int trap = 40 / 0;
        }
        com.ironsource.adqualitysdk.sdk.i.bk_2.m = (com.ironsource.adqualitysdk.sdk.i.bk_2.l + 83) % 128;
        return null;
    }
}
