package app.dispatch3;

import app.billing.BillingManager;

import app.common.StringHolder;

import app.ralnovex.FamilyAd;

import app.ralnovex.FamilyAdInfo;

import app.state2.StateHolder;

import flow.ConfigFactory;
import flow.ConfigHolder;

import java.util.ArrayList;

import st.CollectionsKt;
import st.DefaultTableVersions;

import xy.EventBus;
import xy.Logger2;

/**
 * Looks up the next family ad for an ad unit.
 */
public abstract class AdLookup {

    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final ConfigHolder scope = ConfigFactory.create(DefaultTableVersions.DEFAULT);

    /**
     * Returns null when nothing is cached for adUnitId, the cached entry has no ad info, nextAds
     * is null or empty, or the user is VIP.
     */
    public static final FamilyAdInfo findAd(String adUnitId) {
        FamilyAd familyAd = (FamilyAd) StateHolder.adCache.get(adUnitId);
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
                    if (!BillingManager.instance.isVip()) {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sets the tag on the shared default logger and returns that same instance, not a copy.
     */
    public static final Logger2 familyAdTracker() {
        Logger2 logger = EventBus.DEFAULT;
        logger.tag("FamilyAd");
        return logger;
    }
}
