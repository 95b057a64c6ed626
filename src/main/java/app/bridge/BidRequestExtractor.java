/*
 * Returns the string bm_2.y yields for the RequestExtension in the list's first slot, stepping the
 * shared bm_2 counters around the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import io.bidmachine.protobuf.RequestExtension;

public final class BidRequestExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Index 0 must exist and hold a RequestExtension, or the list access or the cast throws.
        RequestExtension requestExtension = (RequestExtension) list.get(0);
        int i = bm_2.n + 13;
        // The modulo keeps bm_2.m within 0..127: with bm_2.n = 120, i is 133 and bm_2.m becomes 5.
        bm_2.m = i % 128;
        if (i % 2 != 0) {
            bm_2.y(requestExtension);
            throw null;
        }
        String extractExtensionValue = bm_2.y(requestExtension);
        int next = bm_2.m + 45;
        bm_2.n = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return extractExtensionValue;
    }
}
