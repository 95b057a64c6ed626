/*
 * Returns the unit id of the MBridgeIds given as the first argument and ignores the bridge
 * parameter. Both branches return the same getUnitId() value; they differ only in which shared
 * AdapterFunctions.FlowCounters they update.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

import app.bridge.ValueConverter;

public final class UnitIdFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> arguments, ch_2 bridge) {
        MBridgeIds mBridgeIds = (MBridgeIds) arguments.get(0);
        int step = AdapterFunctions.FlowCounters.flowState + 5;
        AdapterFunctions.FlowCounters.flowStep = step % 128;
        if (step % 2 == 0) {
            return mBridgeIds.getUnitId();
        }
        String unitId = mBridgeIds.getUnitId();
        int nextStep = (AdapterFunctions.FlowCounters.flowStep = (AdapterFunctions.FlowCounters.flowState + 1) % 128) + 109;
        AdapterFunctions.FlowCounters.flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return unitId;
        }
        return unitId;
    }
}
