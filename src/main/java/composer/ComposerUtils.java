package composer;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** Renamed alias of p1.b_2 (compose runtime statics); forwards to it. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** snapshotFlow */
    public static <T> Flow<T> produceFlow(Function0<? extends T> block) {
        return p1.b_2.y(block);
    }
}
