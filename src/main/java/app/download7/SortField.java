package app.download7;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum SortField {
    DownloadTime,
    FileSize;

    private static final EnumEntries<app.download7.SortField> ENTRIES = PurchaseUiHelpers.enumEntriesOf(SortField.values());

    public static EnumEntries<app.download7.SortField> getEntries() {
        return ENTRIES;
    }
}
