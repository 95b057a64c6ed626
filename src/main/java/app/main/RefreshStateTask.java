package app.main;

import app.core.utils.ResultUtils;

import kotlin.coroutines.Continuation;

/**
 * Recomputes the cache size for the view model. The body has no suspension point.
 */
public final class RefreshStateTask extends xt.SuspendLambda implements gu.Function2 {
    public final MainViewModel viewModel;

    public RefreshStateTask(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshStateTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Discards the body's result and always returns Unit.
        RefreshStateTask refreshStateTask = (RefreshStateTask) create((bx.CoroutineScope) obj, (Continuation) obj2);
        rt.Unit unit = rt.Unit.INSTANCE;
        refreshStateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wt.CoroutineSingletons coroutineSingletons = wt.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MainViewModel.updateCacheSize(this.viewModel);
        return rt.Unit.INSTANCE;
    }
}
