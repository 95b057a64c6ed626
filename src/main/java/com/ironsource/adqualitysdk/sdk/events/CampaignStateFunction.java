/*
 * Converter that takes nothing from its arguments and returns the result of a static getter on
 * AdStringTable.Chars.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import java.util.List;

public final class CampaignStateFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        int i = AdStringTable.Chars.previousCursor + 47;
        AdStringTable.Chars.currentIndex = i % 128;
        if (i % 2 == 0) {
            AdStringTable.Chars.getMIntegralSDK();
            throw null;
        }
        return AdStringTable.Chars.getMIntegralSDK();
    }
}
