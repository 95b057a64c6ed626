/*
 * Extractor that wraps the nested object under the key in a ConfigEntry2; optJSONObject gives null
 * when the key is absent or not an object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class JsonObjectParser implements JsonUtils.ValueExtractor {

    @Override
    public final Object extractValue(JSONObject jSONObject, String str) {
        return new ConfigEntry2(jSONObject.optJSONObject(str));
    }
}
