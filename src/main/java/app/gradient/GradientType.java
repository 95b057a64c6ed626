/*
 * Lists three gradient kinds, each carrying a lowercase string value, with the entries list built
 * once from values().
 */
package app.gradient;

import app.ui.helpers2.PurchaseUiHelpers;
import kotlin.enums.EnumEntries;

public enum GradientType {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical"),
    RADIAL("radial");

    private static final EnumEntries $ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());
    private final String value;

    GradientType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string given at declaration, for example "radial" for RADIAL.
     */
    public final String getValue() {
        return this.value;
    }
}
