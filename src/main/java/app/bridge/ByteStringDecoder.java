/*
 * Takes the first argument as a ByteString and returns the string bm_2.l makes from it, updating
 * the shared counters bm_2.m and bm_2.n around the call.
 */
package app.bridge;

import com.explorestack.protobuf.ByteString;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converts a {@link ByteString} to a string.
 */
public final class ByteStringDecoder implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        // An empty list throws IndexOutOfBoundsException and an element of another type throws
        // ClassCastException.
        ByteString byteString = (ByteString) items.get(0);
        int c;
        bm_2.m = (bm_2.n + 65) % 128;
        String string = bm_2.l(byteString);
        c = bm_2.m;
        bm_2.n = (c + 39) % 128;
        return string;
    }
}
