/*
 * Casts the first argument to a CampaignEx and returns, boxed as an Integer, the int that
 * CampaignFieldReader.getLinkType reads from it. The reader's static index fields are advanced
 * modulo 128 around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class GetCampaignIdFunction
implements FunctionTable.ValueConverter {
    @Override
    public final Object convert(List<Object> list, EventCallback eventCallback) {
        // A first argument of any other type throws ClassCastException.
        CampaignEx campaignEx = (CampaignEx)list.get(0);
        int n = AdStringTable.CampaignFieldReader.previousIndex + 103;
        AdStringTable.CampaignFieldReader.currentIndex = n % 128;
        if (n % 2 == 0) {
            AdStringTable.CampaignFieldReader.getLinkType(campaignEx);
            throw null;
        }
        int n2 = AdStringTable.CampaignFieldReader.getLinkType(campaignEx);
        int n3 = AdStringTable.CampaignFieldReader.previousIndex + 97;
        AdStringTable.CampaignFieldReader.currentIndex = n3 % 128;
        if (n3 % 2 == 0) {
            throw null;
        }
        // Autoboxed to Integer because convert returns Object.
        return n2;
    }
}
