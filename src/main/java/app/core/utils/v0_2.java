package app.core.utils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Same class as pl.v0_2; forwards to it. */
public final class v0_2 {
    private v0_2() {
    }

    public static <T> Lazy<T> w(Function0<? extends T> initializer) {
        return pl.v0_2.w(initializer);
    }
}
