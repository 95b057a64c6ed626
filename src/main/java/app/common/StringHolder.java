package app.common;

/**
 * A shared string that the family-ad lookup reads before its VIP check. Nothing in the tree sets
 * it.
 */
public final class StringHolder {
    public static String value = "";

    private StringHolder() {
    }
}
