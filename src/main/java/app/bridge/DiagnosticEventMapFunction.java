/*
 * Turns a gateway-protocol DiagnosticEvent, read from index 0 of the arguments, into the Map that
 * cf_2.v builds, and returns that map.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.List;
import java.util.Map;

public final class DiagnosticEventMapFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        // The element must be a DiagnosticEventRequestOuterClass.DiagnosticEvent or the cast
        // throws ClassCastException; the callback argument plays no part in the result.
        DiagnosticEventRequestOuterClass.DiagnosticEvent object = (DiagnosticEventRequestOuterClass.DiagnosticEvent) list.get(0);
        int i = cf_2.m + 87;
        cf_2.n = i % 128;
        int i2 = i % 2;
        Map diagnosticMap = cf_2.v(object);
        if (i2 == 0) {
            int i3 = 37 / 0;
        }
        cf_2.m = (cf_2.n + 51) % 128;
        return diagnosticMap;
    }
}
