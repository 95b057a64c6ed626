package bx;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Forwards the merged kotlinx.coroutines statics (BuildersKt, CoroutineScopeKt) to the library;
 * only the members the ads files call.
 */
public final class g0_2 {
    private g0_2() {}

    /** BuildersKt.launch with its defaults; mask bit 1 defaults the context, bit 2 the start. */
    public static Job B(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0 || start == null) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    /** CoroutineScopeKt.MainScope. */
    public static CoroutineScope d() {
        return CoroutineScopeKt.MainScope();
    }
}
