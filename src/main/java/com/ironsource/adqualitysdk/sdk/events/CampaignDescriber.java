/*
 * Converts a bridge call's first argument, cast to CampaignEx, into the string
 * AdStringTable.Chars.getAdvId returns for it, rewriting that table's shared previousField counter
 * before and after.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

public final class CampaignDescriber implements ValueConverter {
	@Override
	public final Object convert(List<Object> args, ch_2 callback) {
		CampaignEx campaign = (CampaignEx) args.get(0);
		AdStringTable.Chars.previousField = (AdStringTable.Chars.mask + 107) % 128;
		String str = AdStringTable.Chars.getAdvId(campaign);
		AdStringTable.Chars.previousField = (AdStringTable.Chars.mask + 83) % 128;
		return str;
	}
}
