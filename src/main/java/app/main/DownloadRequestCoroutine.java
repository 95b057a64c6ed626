/*
 * Coroutine body that starts parsing a URL. It clears any pending parse on MainViewModel, then
 * asks the sync manager to start parsing with fixed options and a ViewModelCallback of kind 5 for
 * the result. invoke copies the lambda onto the given continuation and runs it straight through
 * without suspending.
 */
package app.main;

import app.postdownload.PostDownloadManager;
import app.services.AppServices;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.core.utils.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final MainViewModel viewModel;

    public DownloadRequestCoroutine(MainViewModel mainViewModel, String str, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadRequestCoroutine(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown before any parse state is touched.
        ResultUtils.throwOnFailure(obj);
        // The pending parse is cleared first, so the new parse starts without a leftover one.
        MainViewModel.clearPendingParse();
        // The arguments false, true, 0L and null are fixed, so only the URL and the callback's
        // view model change between calls.
        AppServices.getSyncManager().startParse(this.url, false, true, 0L, null, new ViewModelCallback(this.viewModel, 5));
        return Unit.INSTANCE;
    }
}
