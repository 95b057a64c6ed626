/*
 * Maps the String at index 0 to an Enum through bq.m and returns it. Both counter writes set bq.m
 * from bq.n, so the value left is n + 71 mod 128.
 */
package app.bridge;

public final class EnumLookup implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        String str = (String) list.get(0);
        com.ironsource.adqualitysdk.sdk.i.bq.m = (com.ironsource.adqualitysdk.sdk.i.bq.n + 81) % 128;
        Enum value = com.ironsource.adqualitysdk.sdk.i.bq.m(str);
        com.ironsource.adqualitysdk.sdk.i.bq.m = (com.ironsource.adqualitysdk.sdk.i.bq.n + 71) % 128;
        return value;
    }
}
