package app.core.utils;

import kotlin.ResultKt;

/** Forwards the merged kotlin.ResultKt statics to the library; only the members the ads files call. */
public final class i1_2 {
    private i1_2() {}

    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
