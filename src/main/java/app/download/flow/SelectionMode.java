/*
 * Three selection modes. The entries list is built once from values() when the enum class
 * initializes.
 */
package app.download.flow;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum SelectionMode {
    None,
    Cursor,
    Selection;

    private static final EnumEntries $ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
