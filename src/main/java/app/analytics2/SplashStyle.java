/*
 * Three splash styles, with their EnumEntries built once from values() and returned by getEntries.
 */
package app.analytics2;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum SplashStyle {
    DEFAULT,
    STYLE_A,
    STYLE_B;
    private static final EnumEntries $ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());



    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
