/*
 * Reads one JSON array element as a string with optString and returns the result of
 * StringInterner.intern for it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONArray;

public final class StringValueMapper2 implements JsonHelper.ItemExtractor {

    @Override
    public Object extractItem(JSONArray array, int index) {
        String value = array.optString(index);
        return StringInterner.intern(value);
    }
}
