/*
 * Selection states, with a cached entries list built once from values().
 */
package app.compose;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SelectionMode {
    SelectedBelow9,
    SelectedMore9,
    SelectAll;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
