package app.animation;

/**
 * Shared hash and string pieces of generated equals/hashCode/toString methods (only the members
 * the built files call so far).
 */
public final class BooleanHashUtils {
    private BooleanHashUtils() {
    }

    /** Adds the hash of value to hash, then scales the sum by multiplier. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Adds the hash of value to hash, then scales the sum by multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }

    /** Adds value to hash, then scales the sum by multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Adds the hash of value to hash, then scales the sum by multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the tail, and returns the text. */
    public static String finishWithInt(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** Appends the last value and the tail, and returns the text. */
    public static String finishWithBoolean(StringBuilder builder, boolean value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
