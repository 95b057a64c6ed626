/*
 * Casts the first three list entries to an AppLovinBroadcastManager, a Receiver and an
 * IntentFilter, and updates bj_2.n. It then calls bj_2.o() and ends by throwing, so it never
 * returns a value. The three cast values are not passed on; their casts only check the types.
 */
package app.bridge;

public final class BroadcastReceiverRegistrar implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.applovin.impl.sdk.AppLovinBroadcastManager appLovinBroadcastManager = (com.applovin.impl.sdk.AppLovinBroadcastManager) list.get(0);
        com.applovin.impl.sdk.AppLovinBroadcastManager.Receiver receiver = (com.applovin.impl.sdk.AppLovinBroadcastManager.Receiver) list.get(1);
        android.content.IntentFilter intentFilter = (android.content.IntentFilter) list.get(2);
        int i = com.ironsource.adqualitysdk.sdk.i.bj_2.m + 5;
        com.ironsource.adqualitysdk.sdk.i.bj_2.n = i % 128;
        int i1 = i % 2;
        com.ironsource.adqualitysdk.sdk.i.bj_2.o();
        throw null;
    }
}
