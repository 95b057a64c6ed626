package ix;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under its shrunk name. */
public final class e_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private e_2() {
    }
}
