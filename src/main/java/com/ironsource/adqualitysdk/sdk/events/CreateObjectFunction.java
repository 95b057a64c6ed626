/*
 * Wraps the first argument, cast to a HashMap, together with the event callback in an inner
 * DecodingFetchMap of the bridge instance. bridge must be assigned before convert runs, because
 * the inner object is created through it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;
import java.util.List;

public final class CreateObjectFunction
implements FunctionTable.ValueConverter {
    public AmazonAdHelper bridge;

    @Override
    public final Object convert(List<Object> list, EventCallback eventCallback) {
        // A first argument that is not a HashMap throws ClassCastException, and an empty list
        // throws IndexOutOfBoundsException.
        HashMap map = (HashMap)list.get(0);
        int n = AmazonAdHelper.cursorA;
        AmazonAdHelper.cursorB = (n + 47) % 128;
        AmazonAdHelper amazonAdHelper = this.bridge;
        AmazonAdHelper.DecodingFetchMap decodingFetchMap = amazonAdHelper.new DecodingFetchMap(map, eventCallback);
        AmazonAdHelper.cursorA = (AmazonAdHelper.cursorB + 45) % 128;
        return decodingFetchMap;
    }
}
