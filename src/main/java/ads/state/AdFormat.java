package ads.state;

import kotlin.enums.EnumEntries;

import app.ui.helpers2.PurchaseUiHelpers;

/**
 * Ad formats. Entries follow declaration order, so inserting a constant shifts every later
 * ordinal.
 */
public enum AdFormat {
    Banner,
    AppOpen,
    Interstitial,
    Reward,
    Native;

    private static final EnumEntries $ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
