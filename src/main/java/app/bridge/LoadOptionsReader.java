/*
 * Returns what cf_2.t produces from the UnityAdsLoadOptions at index 0, and shares cf_2.m and
 * cf_2.n with AdObjectByteStringReader.
 */
package app.bridge;

public final class LoadOptionsReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.unity3d.ads.UnityAdsLoadOptions unityAdsLoadOptions =
                (com.unity3d.ads.UnityAdsLoadOptions) list.get(0);
        // For example n = 20 gives i = 137 and m = 9.
        int i = com.ironsource.adqualitysdk.sdk.i.cf_2.n + 117;
        com.ironsource.adqualitysdk.sdk.i.cf_2.m = i % 128;
        if (i % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.cf_2.t(unityAdsLoadOptions);
            throw null;
        }
        return com.ironsource.adqualitysdk.sdk.i.cf_2.t(unityAdsLoadOptions);
    }
}
