/*
 * Enumerates dialog kinds, each with its own int value, separate from its ordinal: the parse
 * dialogs use 0 to 3, while STAR_DIALOG (ordinal 4) has 100, FESTIVAL 200 and UNIVERSAL 300.
 * getEntries returns an EnumEntries list built once from values().
 */
package app.popup;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DialogType {
    PARSE_PROGRESS(0),
    PARSE_RESULT_DIALOG(1),
    PARSE_NOTIFY_PERMISSION_DIALOG(2),
    PARSE_ERROR_DIALOG(3),
    STAR_DIALOG(100),
    FESTIVAL_DIALOG(200),
    UNIVERSAL_DIALOG(300);

    private static final EnumEntries $ENTRIES =
        EnumEntriesKt.enumEntries(values());
    private final int value;

    private DialogType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
