/*
 * Converter that casts the first path element to a protobuf Any and returns the ByteString that
 * bm_2.t takes from it.
 */
package app.bridge;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.ByteString;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AnyByteStringExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        Any any = (Any) path.get(0);
        bm_2.n = (bm_2.m + 19) % 128;
        ByteString byteString = bm_2.t(any);
        bm_2.m = (bm_2.n + 119) % 128;
        return byteString;
    }
}
