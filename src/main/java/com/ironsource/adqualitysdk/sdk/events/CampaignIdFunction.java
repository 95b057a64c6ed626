/*
 * Converts a CampaignEx passed as the first argument into the package name that
 * CampaignAdapter.CampaignFieldReader.getPackageName reads from it. It also advances the reader's
 * shared previousIndex and currentIndex counters, each kept in 0 to 127 by the modulo.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignIdFunction
implements ValueConverter {
    @Override
    public final Object convert(List<Object> object, ch_2 object2) {
        // The argument list must hold a CampaignEx at index 0; an empty list or another type fails
        // here with an exception.
        CampaignEx campaign = (CampaignEx) object.get(0);
        // For example, previousIndex 10 gives n 37, and currentIndex becomes 37.
        int n = CampaignAdapter.CampaignFieldReader.previousIndex + 27;
        CampaignAdapter.CampaignFieldReader.currentIndex = n % 128;
        if (n % 2 == 0) {
            CampaignAdapter.CampaignFieldReader.getPackageName(campaign);
            throw null;
        }
        String result = CampaignAdapter.CampaignFieldReader.getPackageName(campaign);
        int n2 = CampaignAdapter.CampaignFieldReader.currentIndex + 101;
        CampaignAdapter.CampaignFieldReader.previousIndex = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return result;
    }
}
