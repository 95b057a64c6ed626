/*
 * Captures the arguments of PrivateHistoryActivity.UnlockPatternDialog so the call can be replayed
 * as a Compose lambda, passing every stored value unchanged together with the current composer.
 */
package app.download;

import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity;

public final class PrivateHistoryLambda implements kotlin.jvm.functions.Function2 {
    public final PrivateHistoryActivity activity;
    public final androidx.compose.ui.Modifier navigator;
    public final int pageSize;
    public final int pageIndex;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final long timestamp;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int flags;
    
    public PrivateHistoryLambda(PrivateHistoryActivity activity, androidx.compose.ui.Modifier navigator, int pageSize, int pageIndex, kotlin.jvm.functions.Function0 onDismiss, long timestamp, kotlin.jvm.functions.Function1 onAction, int flags) {
        this.activity = activity;
        this.navigator = navigator;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.onDismiss = onDismiss;
        this.timestamp = timestamp;
        this.onAction = onAction;
        this.flags = flags;
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The low bit is forced on before the value goes to p1.b_2.A, so flags 6 becomes 7 and
        // flags 7 stays 7.
        int updatedFlags = p1.b_2.A(this.flags | 1);
        int zeroCode = PrivateHistoryActivity.ZERO_CODE;
        // Arguments follow the constructor's parameter order; pageSize and pageIndex are both int,
        // so swapping them would compile but pass the wrong values.
        this.activity.UnlockPatternDialog(this.navigator, this.pageSize, this.pageIndex, this.onDismiss, this.timestamp, this.onAction, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
