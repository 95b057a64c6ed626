/*
 * Map resolver that reads each key with optString and falls back to null when the key is missing.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class StringValueExtractor implements JsonHelper.Resolver<String> {

    @Override
    public String extractValue(JSONObject jSONObject, String str) {
        return jSONObject.optString(str, null);
    }
}
