package x1;

import androidx.compose.runtime.ActualJvm_jvmKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;

/** Compose runtime internal statics under their shrunk name. */
public final class g_2 {
    /** emptyThreadMap */
    public static final ThreadMap b = ThreadMap_jvmKt.getEmptyThreadMap();

    private g_2() {
    }

    /** currentThreadId */
    public static long b() {
        return ActualJvm_jvmKt.currentThreadId();
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
