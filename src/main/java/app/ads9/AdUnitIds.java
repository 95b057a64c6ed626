/*
 * Immutable holder for nine ad unit id strings, with value equality, a matching hash and a
 * readable dump. Every field is set once by the constructor. Both equals and hashCode call methods
 * on all of them, so a null id makes them throw NullPointerException.
 */
package app.ads9;


public final class AdUnitIds {
    public final String appOpenBackupId;
    public final String appOpenId;
    public final String interstitialAppColdStartId;
    public final String interstitialParseCommonBackupId;
    public final String interstitialParseCommonId;
    public final String mrecBannerId;
    public final String nativeCommonId;
    public final String normalBannerId;
    public final String nativeHomeId;

    /**
     * Parameters run in a different order from the field declarations, so callers must pass ids in
     * this order: mrec banner, normal banner, native common, native home, app open, its backup,
     * cold start interstitial, parse interstitial and its backup.
     */
    public AdUnitIds(String mrecBannerId, String normalBannerId, String nativeCommonId, String nativeHomeId, String appOpenId, String appOpenBackupId, String interstitialAppColdStartId, String interstitialParseCommonId, String interstitialParseCommonBackupId) {
        this.mrecBannerId = mrecBannerId;
        this.normalBannerId = normalBannerId;
        this.nativeCommonId = nativeCommonId;
        this.nativeHomeId = nativeHomeId;
        this.appOpenId = appOpenId;
        this.appOpenBackupId = appOpenBackupId;
        this.interstitialAppColdStartId = interstitialAppColdStartId;
        this.interstitialParseCommonId = interstitialParseCommonId;
        this.interstitialParseCommonBackupId = interstitialParseCommonBackupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdUnitIds)) {
            return false;
        }
        AdUnitIds adUnitIds = (AdUnitIds) other;
        adUnitIds.getClass();
        // Compares by string content in constructor order and stops at the first mismatch, so
        // separately built instances with equal ids are equal.
        return this.mrecBannerId.equals(adUnitIds.mrecBannerId) && this.normalBannerId.equals(adUnitIds.normalBannerId) && this.nativeCommonId.equals(adUnitIds.nativeCommonId) && this.nativeHomeId.equals(adUnitIds.nativeHomeId) && this.appOpenId.equals(adUnitIds.appOpenId) && this.appOpenBackupId.equals(adUnitIds.appOpenBackupId) && this.interstitialAppColdStartId.equals(adUnitIds.interstitialAppColdStartId) && this.interstitialParseCommonId.equals(adUnitIds.interstitialParseCommonId) && this.interstitialParseCommonBackupId.equals(adUnitIds.interstitialParseCommonBackupId);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes left to right through combine, using 961 (31 times 31) as the factor
        // after nativeHome, then adds the last field's hash unmultiplied. With every hash 1: 31,
        // then (31+1)*31 = 992, then (992+1)*31 = 30783, then (30783+1)*961 = 29583424, and so on;
        // int overflow simply wraps.
        return this.interstitialParseCommonBackupId.hashCode() + combine(combine(combine(combine(combine(combine(combine(this.mrecBannerId.hashCode() * 31, 31, this.normalBannerId), 31, this.nativeCommonId), 961, this.nativeHomeId), 31, this.appOpenId), 31, this.appOpenBackupId), 31, this.interstitialAppColdStartId), 31, this.interstitialParseCommonId);
    }

    @Override
    public final String toString() {
        // The mrecGuideId and rewardCommonId labels are fixed text with nothing appended, so the
        // output always shows them empty.
        StringBuilder sb = new StringBuilder("AdUnitIds(mrecGuideId=, mrecBannerId=");
        sb.append(this.mrecBannerId);
        sb.append(", normalBannerId=");
        sb.append(this.normalBannerId);
        sb.append(", nativeCommonId=");
        sb.append(this.nativeCommonId);
        sb.append(", nativeHomeId=");
        sb.append(this.nativeHomeId);
        sb.append(", rewardCommonId=, appOpenId=");
        sb.append(this.appOpenId);
        sb.append(", appOpenBackupId=");
        sb.append(this.appOpenBackupId);
        sb.append(", interstitialAppColdStartId=");
        sb.append(this.interstitialAppColdStartId);
        sb.append(", interstitialParseCommonId=");
        sb.append(this.interstitialParseCommonId);
        sb.append(", interstitialParseCommonBackupId=");
        sb.append(this.interstitialParseCommonBackupId);
        sb.append(")");
        return sb.toString();
    }

    private static int combine(int hash, int factor, String field) {
        return (hash + field.hashCode()) * factor;
    }
}
