/*
 * Defers building one of two text messages from a map until invoke is called, with the index
 * choosing which message.
 */
package com.synerix.android.purchase2.data.repo;

import kotlin.jvm.functions.Function0;

import app.core3.AppState;

import text.StringBuilderUtils;

import ads.internal.HashUtils;

import java.util.Map;

public final class ReceiptCheckerLambda implements Function0 {
    public final int index;
    public final Map params;

    public ReceiptCheckerLambda(Map map, int index) {
        this.index = index;
        this.params = map;
    }

    @Override
    public final Object invoke() {
        int kind = this.index;
        Map map = this.params;
        switch (kind) {
            // Index 0 hands the whole map to ServerReceiptChecker.utmInfoMessage, and every other
            // index takes the default branch.
            case 0:
                return ServerReceiptChecker.utmInfoMessage(map);
            default: {
                // The four AppState values are read when invoke runs, not at construction, so the
                // text reflects the state at that moment. The labels and values pass through two
                // helper calls, and the map's toString ends the text.
                AppState appState = AppState.INSTANCE;
                String countryCode = AppState.countryCode;
                String androidId = (String) AppState.androidIdLazy.getValue();
                String country = AppState.country;
                String regionCode = AppState.regionCode;
                StringBuilder builder = StringBuilderUtils.newBuilder("init:: advertId=", countryCode, ", deviceId=", androidId, ", gclid=");
                HashUtils.appendParts(builder, country, ", utm_campaign=", regionCode, ", info=");
                return builder.append(map).toString();
            }
        }
    }
}
