/*
 * Holds one placement's ads and decides which of them nextAds hands out. When rotation is off in
 * FamilyAdConfig, the stored list itself is returned, so callers who change it change this object.
 * When rotation is on, a new list holding at most one ad is returned, and curIndex advances
 * round-robin if there are several.
 */
package app.ralnovex;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import adconfig.FamilyAdConfig;

public final class FamilyAd {
    public final ArrayList adInfoList;
    public final String adPlacement;
    public int curIndex;

    public final int interval;

    public FamilyAd(int interval, String adPlacement, ArrayList adInfoList) {
        this.adPlacement = adPlacement;
        this.interval = interval;
        this.adInfoList = adInfoList;
        // Starting at -1 means the first rotating call advances to index 0.
        this.curIndex = -1;
    }

    public final ArrayList nextAds() {
        ConcurrentHashMap allRalnoVex = FamilyAdConfig.ralnoVex;
        if (!FamilyAdConfig.rotateAds) {
            return this.adInfoList;
        } else {
            // Hand out one ad at a time, cycling through the list.
            ArrayList ads = new ArrayList();
            Object adInfo;
            // An empty stored list gives an empty result.
            if (this.adInfoList.isEmpty()) {
                adInfo = null;
            } else if (this.adInfoList.size() == 1) {
                adInfo = (FamilyAdInfo) this.adInfoList.get(0);
            } else {
                ++this.curIndex;
                // For example, with three ads, successive calls pick indexes 0, 1, 2 and then 0
                // again.
                if (this.curIndex == this.adInfoList.size()) {
                    this.curIndex = 0;
                }

                adInfo = (FamilyAdInfo) this.adInfoList.get(this.curIndex);
            }

            if (adInfo != null) {
                ads.add(adInfo);
            }

            return ads;
        }
    }

    @Override
    public final String toString() {
        return "FamilyAd(adPlacement='" + this.adPlacement + "', interval=" + this.interval + ", adInfoList=" + this.adInfoList + ", curIndex=" + this.curIndex + ')';
    }
}
