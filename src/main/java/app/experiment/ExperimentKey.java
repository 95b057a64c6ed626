/*
 * Enumerates the experiments the app can query, each with a fixed lowercase string key returned by
 * getKey. getEntries exposes the constants as one EnumEntries list built from values() in
 * declaration order.
 */
package app.experiment;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ExperimentKey {
    AD_LAUNCH("ad_launch"),
    SUBSCRIPTION_LAUNCH("subscription_launch"),
    SUBSCRIPTION_AFTER_DOWNLOAD("subscription_after_download"),
    SUBSCRIPTION_FESTIVAL_LIMIT("subscription_festival_limit"),
    POST_NOTIFICATIONS("post_notifications"),
    SUBSCRIPTION_RETAIN_USER("subscription_retain_user"),
    UP_DOWNLOAD_NOTIFICATION("up_download_notification"),
    SCORE_DIALOG_FIVE_STAR("score_dialog_five_star"),
    SCORE_DIALOG_NORMAL("score_dialog_normal"),
    SHOW_CLOUD_BOX_AFTER_DOWNLOAD("show_cloud_box_after_download"),
    UPGRADE_SUBSCRIPTION_WEEKLY("upgrade_subscription_weekly"),
    UPGRADE_SUBSCRIPTION_MONTHLY("upgrade_subscription_monthly");

    /**
     * Built once at class load, so getEntries returns the same list on every call instead of
     * copying the array as values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    ExperimentKey(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
