/*
 * Converts a CampaignEx given as the first argument into the HTML URL read by
 * CampaignFieldReader.getHtmlUrl, stepping the same shared counters that CampaignIdFunction
 * updates.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignUrlFunction
implements ValueConverter {
    @Override
    public final Object convert(List<Object> object, ch_2 object2) {
        CampaignEx campaign = (CampaignEx) object.get(0);
        int n = CampaignAdapter.CampaignFieldReader.previousIndex + 115;
        CampaignAdapter.CampaignFieldReader.currentIndex = n % 128;
        int parity = n % 2;
        String result = CampaignAdapter.CampaignFieldReader.getHtmlUrl(campaign);
        if (parity == 0) {
            int unused = 33 / 0;
        }
        // previousIndex is derived from the currentIndex just set; for example, currentIndex 5
        // gives previousIndex 78.
        CampaignAdapter.CampaignFieldReader.previousIndex = (CampaignAdapter.CampaignFieldReader.currentIndex + 73) % 128;
        return result;
    }
}
