/*
 * Turns a bridge argument list holding a RewardInfo into its reward amount string, read through
 * CampaignFieldReader, and advances that reader's index counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

import app.bridge.ValueConverter;

public final class RewardInfoConverter implements ValueConverter {

    @Override
    public final Object convert(List<Object> list, ch_2 bus) {
        // Takes only the first element, so an empty list throws IndexOutOfBoundsException and a
        // non-RewardInfo throws ClassCastException.
        RewardInfo rewardInfo = (RewardInfo) list.get(0);
        int next = AdStringTable.CampaignFieldReader.previousIndex + 79;
        AdStringTable.CampaignFieldReader.currentIndex = next % 128;
        int parity = next % 2;
        String amount = AdStringTable.CampaignFieldReader.getRewardAmount(rewardInfo);
        if (parity == 0) {
            int unused = 71 / 0;
        }
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 67) % 128;
        return amount;
    }
}
