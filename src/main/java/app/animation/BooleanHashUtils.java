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
}
