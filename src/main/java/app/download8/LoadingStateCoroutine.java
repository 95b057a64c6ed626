/*
 * Folds three counts (downloading, failed and paused) into one value, in one of two variants
 * chosen by $arity. invoke unboxes the three Number arguments, stores them in a new instance of
 * the same variant tied to the completion, and runs its body at once with Unit. Variant 0 yields
 * the first positive count in that order. Any other variant yields the LoadingState for the first
 * positive count. The body never suspends, so what invoke returns is the result itself.
 */
package app.download8;

import com.synerix.android.downloader.downloading.data.LoadingState;

import app.core.utils.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadingStateCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // 0: first positive count, otherwise: the matching LoadingState
    public final /* synthetic */ int $arity;
    public int downloading;
    public int failed;
    public int paused;

    /**
     * arity goes to the superclass, while variant is stored in $arity and picks the branch in
     * invoke and invokeSuspend. invoke always passes 4 as arity.
     */
    public LoadingStateCoroutine(int arity, kotlin.coroutines.Continuation continuation, int variant) {
        super(arity, continuation);
        this.$arity = variant;
    }

    @Override
    public final Object invoke(Object downloads, Object failures, Object pauses, Object completion) {
        switch (this.$arity) {
            case 0: {
                int downloadingCount = ((Number) downloads).intValue();
                int failedCount = ((Number) failures).intValue();
                int pausedCount = ((Number) pauses).intValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                LoadingStateCoroutine coroutine = new LoadingStateCoroutine(4, continuation, 0);
                coroutine.downloading = downloadingCount;
                coroutine.failed = failedCount;
                coroutine.paused = pausedCount;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                int downloadingCount = ((Number) downloads).intValue();
                int failedCount = ((Number) failures).intValue();
                int pausedCount = ((Number) pauses).intValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                LoadingStateCoroutine coroutine = new LoadingStateCoroutine(4, continuation, 1);
                coroutine.downloading = downloadingCount;
                coroutine.failed = failedCount;
                coroutine.paused = pausedCount;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$arity) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                int downloading = this.downloading;
                int failed = this.failed;
                int paused = this.paused;
                // Example: counts 0, 3, 5 give 3, because failed is checked before paused. Counts
                // 0, 0, 0 give 0, and a negative downloading count is treated like zero.
                if (downloading <= 0) {
                    if (failed > 0) {
                        downloading = this.failed;
                    } else {
                        downloading = paused > 0 ? this.paused : 0;
                    }
                }
                return new Integer(downloading);
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                int downloading = this.downloading;
                int failed = this.failed;
                int paused = this.paused;
                // Downloading takes precedence over failed, and failed over paused. So counts 2,
                // 1, 0 give DOWNLOADING and 0, 0, 4 give DOWNLOAD_PAUSED. When no count is
                // positive, an empty string is returned instead of a state.
                return downloading > 0 ? LoadingState.DOWNLOADING : failed > 0 ? LoadingState.DOWNLOAD_FAILED : paused > 0 ? LoadingState.DOWNLOAD_PAUSED : "";
            }
        }
    }
}
