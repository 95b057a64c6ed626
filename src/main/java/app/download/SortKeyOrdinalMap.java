/*
 * Gives case 1 to DownloadTime and 0 to every other sort key. SortKeyComparator kind 0 reads this
 * table, where 0 selects totalSize.
 */
package app.download;

import app.download7.DownloadHistorySortKey;

// Switch case numbers for the sort keys.
public abstract class SortKeyOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DownloadHistorySortKey.values().length];
        try {
            iArr[DownloadHistorySortKey.DownloadTime.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
