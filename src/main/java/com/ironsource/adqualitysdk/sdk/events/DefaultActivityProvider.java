/*
 * Converts a bridge call into the object returned by AdNetworkHooks.MBridgeHooks.getSdkInstance.
 * The list and bridge arguments are ignored, and the shared branchState counter of that class is
 * updated along the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class DefaultActivityProvider implements Callbacks.ValueConverter {

    @Override
    public final Object convert(final List<Object> value, final Bridge bridge) {
        AdNetworkHooks.MBridgeHooks.branchState = (AdNetworkHooks.MBridgeHooks.branchSeed + 5) % 128;
        com.mbridge.msdk.system.a_2 mBridgeSdk = AdNetworkHooks.MBridgeHooks.getSdkInstance();
        int i = AdNetworkHooks.MBridgeHooks.branchSeed + 7;
        AdNetworkHooks.MBridgeHooks.branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return mBridgeSdk;
    }
}
