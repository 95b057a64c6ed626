/*
 * Returns the id of the MBridge campaign passed as the first argument, read through
 * AdStringTable.CampaignFieldReader.getId. It also steps that reader's static index counters
 * modulo 128. The callback argument is not used.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

/**
 * Converts an MBridge campaign argument to a string value.
 */
public final class MbridgeCampaignFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> arguments, ch_2 callback) {
        // The list must be non-empty and must hold a CampaignEx first; otherwise the get or the
        // cast throws.
        CampaignEx campaign = (CampaignEx) arguments.get(0);
        int next = AdStringTable.CampaignFieldReader.previousIndex + 105;
        AdStringTable.CampaignFieldReader.currentIndex = next % 128;
        if (next % 2 == 0) {
            AdStringTable.CampaignFieldReader.getId(campaign);
            throw null;
        }
        String id = AdStringTable.CampaignFieldReader.getId(campaign);
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 121) % 128;
        return id;
    }
}
