/*
 * Four service states: WAIT_FOR_CONNECT, START, SUCCESS and FAILURE. getEntries returns them in
 * declaration order as a cached EnumEntries list.
 */
package app.billing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ServiceState {
    WAIT_FOR_CONNECT,
    START,
    SUCCESS,
    FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(ServiceState.values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
