/*
 * Ad network identifiers, with Unknown as the last entry.
 */
package ads.state;

import kotlin.enums.EnumEntries;


public enum AdNetwork {
    Admob,
    Applovin,
    Max,
    TopOn,
    Vungle,
    Pangle,
    Mintegral,
    TradPlus,
    Unity,
    Bigo,
    Xiaomi,
    Fyber,
    Inmobi,
    Chartboost,
    Smaato,
    VerveGroup,
    Ironsource,
    Bidmachine,
    TaurusX,
    Unknown;

    /**
     * Shared list of all constants, created once when the class loads.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
