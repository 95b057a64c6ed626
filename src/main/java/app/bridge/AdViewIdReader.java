/*
 * Returns the string bo_2.o reads from the com.facebook.ads.AdView at index 0; the callback
 * argument is ignored.
 */
package app.bridge;

public final class AdViewIdReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.facebook.ads.AdView adView = (com.facebook.ads.AdView) list.get(0);
        // Both writes derive m_2 from n, so only the second one stays; for example n = 100 leaves
        // m_2 = 223 % 128 = 95.
        com.ironsource.adqualitysdk.sdk.i.bo_2.m_2 = (com.ironsource.adqualitysdk.sdk.i.bo_2.n + 33) % 128;
        String placementId = com.ironsource.adqualitysdk.sdk.i.bo_2.o(adView);
        com.ironsource.adqualitysdk.sdk.i.bo_2.m_2 = (com.ironsource.adqualitysdk.sdk.i.bo_2.n + 123) % 128;
        return placementId;
    }
}
