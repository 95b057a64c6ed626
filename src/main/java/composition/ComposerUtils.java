package composition;

/** Renamed alias of p1.b_2 (compose runtime statics); forwards to it. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return p1.b_2.A(flags);
    }
}
