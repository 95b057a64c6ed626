/*
 * Sets whether a cache may be read and written; the four constants cover every true/false pair of
 * the two flags.
 */
package app.image.policy;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum CachePolicy {
    /**
     * Constructor arguments are read-enabled first, then write-enabled.
     */
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    private static final EnumEntries entries = PurchaseUiHelpers.enumEntriesOf(values());
    private final boolean readEnabled;
    private final boolean writeEnabled;

    CachePolicy(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * True for ENABLED and READ_ONLY.
     */
    public final boolean getReadEnabled() {
        return this.readEnabled;
    }

    /**
     * True for ENABLED and WRITE_ONLY.
     */
    public final boolean getWriteEnabled() {
        return this.writeEnabled;
    }
}
