/*
 * Extractor that builds a ConfigEntry3 from the tag of source, the key and the nested object under
 * that key.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class ObjectEntryFactory implements JsonUtils.ValueExtractor {
    /**
     * Read on each call, so it must be assigned before the extractor is used.
     */
    public AdUnitConfig source;

    @Override
    public final Object extractValue(JSONObject object, String key) {
        return new ConfigEntry3(AdUnitConfig.tagOf(source), key, object.optJSONObject(key));
    }
}
