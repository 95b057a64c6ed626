/*
 * Ad placement types that the ad state code can tell apart.
 */
package ads.state;

import kotlin.enums.EnumEntries;


public enum AdFormat {
    Banner,
    AppOpen,
    Interstitial,
    Reward,
    Native;

    /**
     * Built once from values() and returned on every getEntries call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
