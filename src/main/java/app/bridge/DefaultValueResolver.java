/*
 * Returns ce_2.i() without reading the list, so an empty list is accepted; ce_2.m is written from
 * ce_2.l first.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DefaultValueResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // For example, l = 110 gives 135 % 128 = 7.
        int i = com.ironsource.adqualitysdk.sdk.i.ce_2.l + 25;
        com.ironsource.adqualitysdk.sdk.i.ce_2.m = i % 128;
        if (i % 2 == 0) {
            com.ironsource.adqualitysdk.sdk.i.ce_2.i();
            throw null;
        }
        return com.ironsource.adqualitysdk.sdk.i.ce_2.i();
    }
}
