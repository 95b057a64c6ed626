/*
 * Returns the package name of the Mintegral campaign passed as the first argument, read through
 * AdStringTable.Chars.getPackageName. It also steps that table's static index counters modulo 128.
 * The callback argument is not used.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

/**
 * Converts a Mintegral campaign argument to a string value.
 */
public final class MintegralCampaignFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> arguments, ch_2 callback) {
        // The list must be non-empty and must hold this package's CampaignEx first; otherwise the
        // get or the cast throws.
        CampaignEx campaign = (CampaignEx) arguments.get(0);
        int next = AdStringTable.Chars.previousIndex + 77;
        AdStringTable.Chars.currentIndex = next % 128;
        int parity = next % 2;
        String packageName = AdStringTable.Chars.getPackageName(campaign);
        if (parity != 0) {
            int unused = 30 / 0;
        }
        int after = AdStringTable.Chars.currentIndex + 73;
        AdStringTable.Chars.previousIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return packageName;
    }
}
