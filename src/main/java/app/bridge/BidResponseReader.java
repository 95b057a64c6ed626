/*
 * Returns the list bl.r extracts from the DTBAdResponse at index 0. Only bl.n is written, and it
 * is derived from bl.m_2, which this method never changes.
 */
package app.bridge;

public final class BidResponseReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.amazon.device.ads.DTBAdResponse dTBAdResponse = (com.amazon.device.ads.DTBAdResponse) list.get(0);
        com.ironsource.adqualitysdk.sdk.i.bl.n = (com.ironsource.adqualitysdk.sdk.i.bl.m_2 + 47) % 128;
        java.util.List dtbAds = com.ironsource.adqualitysdk.sdk.i.bl.r(dTBAdResponse);
        com.ironsource.adqualitysdk.sdk.i.bl.n = (com.ironsource.adqualitysdk.sdk.i.bl.m_2 + 3) % 128;
        return dtbAds;
    }
}
