/*
 * Item extractor that returns the element at the index with JSONArray.opt, which gives null for an
 * out-of-range index.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONArray;

public final class JsonArrayReader implements JsonUtils.ItemExtractor {
    @Override
    public final Object extractItem(JSONArray array, int index) {
        return array.opt(index);
    }
}
