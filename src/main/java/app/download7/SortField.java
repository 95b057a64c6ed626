/*
 * Lists the two fields that downloads can be ordered by, with an entries list built once from
 * values().
 */
package app.download7;

import kotlin.enums.EnumEntries;

public enum SortField {
    DownloadTime,
    FileSize;

    private static final EnumEntries<app.download7.SortField> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(SortField.values());

    public static EnumEntries<app.download7.SortField> getEntries() {
        return ENTRIES;
    }
}
