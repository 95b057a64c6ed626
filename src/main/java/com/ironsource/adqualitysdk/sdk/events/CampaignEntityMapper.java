/*
 * Converts a bridge argument list whose first element is a CampaignEx into the image URL from
 * AdStringTable.Chars.getImageUrl, moving the shared AdStringTable.Chars counters forward twice
 * per call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

public final class CampaignEntityMapper implements ValueConverter {

    @Override
    public Object convert(List<Object> values, ch_2 callback) {
        // Only element 0 is read; the list must be non-empty and hold this CampaignEx type first.
        CampaignEx campaign = (CampaignEx) values.get(0);
        // Control-flow counters; some steps always fault.
        int step = AdStringTable.Chars.flowSeed + 121;
        // flowState is the step reduced modulo 128, for example flowSeed 7 gives step 128 and
        // flowState 0.
        AdStringTable.Chars.flowState = step % 128;
        if (step % 2 != 0) {
            AdStringTable.Chars.getImageUrl(campaign);
            throw null;
        }
        String imageUrl = AdStringTable.Chars.getImageUrl(campaign);
        int next = AdStringTable.Chars.flowState + 37;
        // When this point is reached the step was even, so flowState is even and next is always
        // odd; continuing the example, next is 37 and flowSeed becomes 37.
        AdStringTable.Chars.flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return imageUrl;
    }
}
