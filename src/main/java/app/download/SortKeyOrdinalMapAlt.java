/*
 * Same table as SortKeyOrdinalMap, read by SortKeyComparator kind 1: DownloadTime maps to 1, and
 * every other ordinal stays 0.
 */
package app.download;

import app.download7.DownloadHistorySortKey;

// Switch case numbers for the sort keys.
public abstract class SortKeyOrdinalMapAlt {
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
