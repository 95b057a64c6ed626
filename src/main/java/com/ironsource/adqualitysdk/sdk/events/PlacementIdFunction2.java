/*
 * Returns the placement id of the MBridgeIds taken from the first argument; the bridge parameter
 * is not read. The argument list must be non-empty and start with an MBridgeIds, or the get or the
 * cast fails. The branches differ only in how the shared AdapterFunctions.FlowCounters are
 * advanced.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

import app.bridge.ValueConverter;

public final class PlacementIdFunction2 implements ValueConverter {
    @Override
    public final Object convert(List<Object> arguments, ch_2 bridge) {
        MBridgeIds mBridgeIds = (MBridgeIds) arguments.get(0);
        int step = AdapterFunctions.FlowCounters.flowStep + 29;
        AdapterFunctions.FlowCounters.flowState = step % 128;
        if (step % 2 == 0) {
            int nextStep = AdapterFunctions.FlowCounters.flowStep + 21;
            AdapterFunctions.FlowCounters.flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                return mBridgeIds.getPlacementId();
            }
            String placementId = mBridgeIds.getPlacementId();
            int lastStep = AdapterFunctions.FlowCounters.flowStep + 119;
            AdapterFunctions.FlowCounters.flowState = lastStep % 128;
            if (lastStep % 2 != 0) {
                int trap = 6 / 0;
            }
            return placementId;
        }
        int nextStep = AdapterFunctions.FlowCounters.flowStep + 21;
        AdapterFunctions.FlowCounters.flowState = nextStep % 128;
        int parity = nextStep % 2;
        // The id is read before the parity test, so both outcomes return the same value.
        String placementId = mBridgeIds.getPlacementId();
        if (parity == 0) {
            return placementId;
        }
        return placementId;
    }
}
