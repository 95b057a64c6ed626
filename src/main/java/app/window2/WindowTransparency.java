/*
 * Three window transparency modes; getEntries returns the entries object built once at class load
 * from values().
 */
package app.window2;

public enum WindowTransparency {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE;

    private static final kotlin.enums.EnumEntries $ENTRIES = pm.a_2.D(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
