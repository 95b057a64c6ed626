/*
 * Value converter that treats the first list element as a CampaignEx and returns the identifier
 * from AdStringTable.Chars.getId. Both branches make the same call, so the counter update never
 * changes the result. An empty list or a non-CampaignEx element throws.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 bridge) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        int step = AdStringTable.Chars.currentIndex + 109;
        AdStringTable.Chars.previousCursor = step % 128;
        if (step % 2 != 0) {
            return AdStringTable.Chars.getId(campaign);
        }
        return AdStringTable.Chars.getId(campaign);
    }
}
