/*
 * Finds the next ad for an ad unit from the shared StateHolder.cache and hands out the logger
 * tagged for family ads. scope is a shared state flow that starts as an empty map.
 */
package app.dispatch3;

import app.billing.BillingManager;

import app.common.StringHolder;

import app.ralnovex.FamilyAd;

import app.ralnovex.FamilyAdInfo;

import app.state2.StateHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import logging.EventBus;
import logging.TaggedLogger;

public abstract class AdLookup {

    public static final MutableStateFlow scope = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    /**
     * Returns null in five cases: the unit is not cached, its adInfoList is empty, nextAds is null
     * or empty, or the billing manager reports VIP. Otherwise it returns the first entry of
     * nextAds.
     */
    public static final FamilyAdInfo findAd(String adUnitId) {
        FamilyAd familyAd = (FamilyAd) StateHolder.cache.get(adUnitId);
        FamilyAd familyAd2 = null;
        if (familyAd != null && !familyAd.adInfoList.isEmpty()) {
            familyAd2 = familyAd;
        }
        if (familyAd2 != null) {
            ArrayList nextAds = familyAd2.nextAds();
            if (nextAds != null) {
                FamilyAdInfo ad = (FamilyAdInfo) CollectionsKt.firstOrNull(nextAds);
                if (ad != null) {
                    String value = StringHolder.value;
                    if (!BillingManager.Companion.getInstance().isVip()) {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the same EventBus.logger object it just tagged, not a new logger.
     */
    public static final TaggedLogger familyAdTracker() {
        TaggedLogger logger = EventBus.logger;
        logger.tag("FamilyAd");
        return logger;
    }
}
