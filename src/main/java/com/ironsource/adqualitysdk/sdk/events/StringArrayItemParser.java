/*
 * Item extractor that reads the array element at i as a string and returns it interned through
 * StringInterner.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONArray;

public final class StringArrayItemParser implements JsonUtils.ItemExtractor {

    @Override
    public final Object extractItem(JSONArray jsonArray, int i) {
        return StringInterner.intern(jsonArray.optString(i));
    }
}
