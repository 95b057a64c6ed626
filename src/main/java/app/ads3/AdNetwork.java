/*
 * Five constants, the last being None, with getEntries returning an EnumEntries list built once
 * from values() when the class loads.
 */
package app.ads3;

public enum AdNetwork {
    Admob,
    AppLovin,
    TopOn,
    TradPlus,
    None;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
