/*
 * Turns one element of a JSON array into an ad type by reading it as an int and passing that int
 * to ISAdQualityAdType.fromInt.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

public final class AdTypeMapper implements JsonHelper.ItemExtractor {

    @Override
    public Object extractItem(JSONArray array, int index) {
        // optInt returns 0 when the index is out of range or the element cannot be read as a
        // number, so a missing element still goes through fromInt, as fromInt(0).
        int value = array.optInt(index);
        return ISAdQualityAdType.fromInt(value);
    }
}
