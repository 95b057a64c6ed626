/*
 * Returns the package source string of the CampaignEx passed as the first bridge argument,
 * stepping the shared AdStringTable.CampaignFunctions counters several times around the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

public final class CampaignPkgSourceMapper implements ValueConverter {

    @Override
    public Object convert(List<Object> values, ch_2 callback) {
        CampaignEx campaign = (CampaignEx) values.get(0);
        // Control-flow counters; an even step always faults.
        int step = AdStringTable.CampaignFunctions.flowSeed + 69;
        // The step parity picks the path: flowSeed 0 gives step 69, which is odd, so the code
        // below the branch runs.
        AdStringTable.CampaignFunctions.flowState = step % 128;
        if (step % 2 == 0) {
            AdStringTable.CampaignFunctions.flowState = (AdStringTable.CampaignFunctions.flowSeed + 83) % 128;
            campaign.getPkgSource();
            AdStringTable.CampaignFunctions.flowSeed = (AdStringTable.CampaignFunctions.flowState + 79) % 128;
            throw null;
        }
        // Continuing the example, flowState becomes (0 + 83) % 128 = 83 before the read.
        AdStringTable.CampaignFunctions.flowState = (AdStringTable.CampaignFunctions.flowSeed + 83) % 128;
        String pkgSource = campaign.getPkgSource();
        // From flowState 83, flowSeed becomes (83 + 79) % 128 = 34 and then flowState becomes (34
        // + 45) % 128 = 79.
        AdStringTable.CampaignFunctions.flowState = ((AdStringTable.CampaignFunctions.flowSeed = (AdStringTable.CampaignFunctions.flowState + 79) % 128) + 45) % 128;
        return pkgSource;
    }
}
