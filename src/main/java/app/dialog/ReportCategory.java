/*
 * Report categories, each mapped to a fixed lowercase string returned by getValue.
 */
package app.dialog;

import kotlin.enums.EnumEntries;

public enum ReportCategory {
    SETTING("setting"),
    SCORE("score"),
    OTHER("other"),
    UNIVERSAL_DIALOG("universal_dialog");

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ReportCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
