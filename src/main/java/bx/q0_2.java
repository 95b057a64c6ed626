package bx;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default under its shrunk name. */
public final class q0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private q0_2() {
    }
}
