package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import p1.b_2;

/** Renamed alias of p1.b_2 (compose runtime statics); forwards to it. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return b_2.A(flags);
    }

    public static void applySetter(Function2 setter, Object value, Composer composer) {
        b_2.x(setter, value, composer);
    }

    public static void launchEffect(Function2 block, Object key, Composer composer) {
        b_2.f(block, key, composer);
    }

    public static <T> MutableState<T> stateOf(T value) {
        return b_2.t(value);
    }

    public static <T> MutableState<T> mutableValueOf(T value) {
        return b_2.t(value);
    }
}
