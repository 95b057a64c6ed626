/*
 * Runs MainViewModel.updateCacheSize for the captured view model inside a coroutine. The work
 * finishes in one invokeSuspend call without suspending.
 */
package app.main;

import app.core.utils.ResultUtils;

import kotlin.coroutines.Continuation;

public final class RefreshStateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        // Each invoke builds a fresh task for the same view model through create. It then drops
        // invokeSuspend's return value and returns Unit; the scope argument is only cast, never
        // kept.
        RefreshStateTask refreshStateTask = (RefreshStateTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshStateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MainViewModel.updateCacheSize(this.viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
