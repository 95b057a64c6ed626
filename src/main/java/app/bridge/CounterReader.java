/*
 * Returns the int from bw_2.o(), boxed as an Integer. The argument list and callback are not read,
 * so any list is accepted, including an empty one.
 */
package app.bridge;

public final class CounterReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        // For example m = 70 gives n = 137 % 128 = 9.
        com.ironsource.adqualitysdk.sdk.i.bw_2.n = (com.ironsource.adqualitysdk.sdk.i.bw_2.m + 67) % 128;
        int count = com.ironsource.adqualitysdk.sdk.i.bw_2.o();
        int i = com.ironsource.adqualitysdk.sdk.i.bw_2.m + 107;
        com.ironsource.adqualitysdk.sdk.i.bw_2.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return count;
    }
}
