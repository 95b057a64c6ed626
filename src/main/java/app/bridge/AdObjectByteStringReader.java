/*
 * Returns the protobuf ByteString that cf_2.m extracts from the AdObject at index 0; the callback
 * argument is not read.
 */
package app.bridge;

public final class AdObjectByteStringReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.unity3d.ads.core.data.model.AdObject adObject =
                (com.unity3d.ads.core.data.model.AdObject) list.get(0);
        // cf_2.m and cf_2.n are shared with LoadOptionsReader, and each update stays in 0..127 by
        // taking the remainder mod 128.
        com.ironsource.adqualitysdk.sdk.i.cf_2.n =
                (com.ironsource.adqualitysdk.sdk.i.cf_2.m + 9) % 128;
        com.google.protobuf.ByteString bytes =
                com.ironsource.adqualitysdk.sdk.i.cf_2.m(adObject);
        com.ironsource.adqualitysdk.sdk.i.cf_2.m =
                (com.ironsource.adqualitysdk.sdk.i.cf_2.n + 1) % 128;
        return bytes;
    }
}
