package app.core.utils;

import kotlin.ResultKt;

/**
 * Shared helpers around kotlin.Result (only the members the built files call so far).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a resumed coroutine result carries; returns quietly on success. */
    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
