/*
 * Static helpers that bridge calls use to work with JSON. setJson stores argument 0 as the
 * bridge's params and getJson reads them back. mergeJson and copyJson pass their arguments to
 * JsonHelper, along with an optional boolean flag.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridgeFunctions extends BridgeBase {

    public static Object setJson(
            final MessageBridge messageBridge, final List<Object> objects) {
        messageBridge.setParams(getArg(objects, 0, JSONObject.class));
        return null;
    }

    public static JSONObject getJson(final MessageBridge messageBridge) {
        return messageBridge.getParams();
    }

    public static Object mergeJson(final List<Object> objects) {
        // The third argument is read only when it is present, so a two-argument call passes true
        // as the flag.
        JsonHelper.mergeJson(
                getArg(objects, 0, JSONObject.class),
                getArg(objects, 1, JSONObject.class),
                objects.size() > 2 ? getArg(objects, 2, Boolean.class) : true);
        return null;
    }

    public static JSONObject copyJson(final List<Object> objects) {
        // When argument 1 is absent, true is passed as the flag.
        return JsonHelper.copyJsonRemoving(
                getArg(objects, 0, JSONObject.class),
                objects.size() > 1 ? getArg(objects, 1, Boolean.class) : true);
    }
}
