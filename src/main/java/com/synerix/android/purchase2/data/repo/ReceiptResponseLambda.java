/*
 * Holds a JSONObject and an index, and on invoke returns message text about that object, built
 * only when asked for.
 */
package com.synerix.android.purchase2.data.repo;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ReceiptResponseLambda implements Function0 {
    public final int index;
    public final JSONObject response;

    public ReceiptResponseLambda(JSONObject json, int index) {
        this.index = index;
        this.response = json;
    }

    @Override
    public final Object invoke() {
        int kind = this.index;
        JSONObject json = this.response;
        switch (kind) {
            case 0:
                // Index 0 delegates to ServerReceiptChecker.postParamsMessage; any other index
                // appends the object's JSON text to a fixed prefix.
                return ServerReceiptChecker.postParamsMessage(json);
            default:
                return " newGetUserPhotos page items: " + json;
        }
    }
}
