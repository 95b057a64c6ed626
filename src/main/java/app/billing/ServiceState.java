package app.billing;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum ServiceState {
    WAIT_FOR_CONNECT,
    START,
    SUCCESS,
    FAILURE;

    /**
     * Built once, so getEntries avoids the array copy values() makes.
     */
    private static final EnumEntries $ENTRIES = PurchaseUiHelpers.enumEntriesOf(ServiceState.values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
