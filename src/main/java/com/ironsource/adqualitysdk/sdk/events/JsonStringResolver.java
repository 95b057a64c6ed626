/*
 * Reads a JSON key with optString, so a missing key yields an empty string, and parses it into
 * AdTypeInfo.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class JsonStringResolver implements JsonHelper.Resolver {
    @Override // com.ironsource.adqualitysdk.sdk.events.JsonHelper.Resolver
    public final Object extractValue(JSONObject json, String key) {
        return AdTypes.AdTypeInfo.parse(json.optString(key));
    }
}
