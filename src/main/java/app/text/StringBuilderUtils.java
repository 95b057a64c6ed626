package app.text;

/**
 * Shared tail of generated toString methods (only the members the built files call so far).
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends value, then tail, and returns the text built. */
    public static String appendTail(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
