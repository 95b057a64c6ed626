package app.compose;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

/**
 * Ordinals follow declaration order; SelectionSwitchMap and the logged names depend on these
 * constants.
 */
public enum SelectionMode {
    SelectedBelow9,
    SelectedMore9,
    SelectAll;

    private static final EnumEntries entries = PurchaseUiHelpers.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
