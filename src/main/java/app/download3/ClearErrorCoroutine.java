/*
 * A coroutine body bound to one DownloadingViewModel. When run, it sets the view model's
 * searchQuery flow to the empty string and completes without suspending.
 */
package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadingViewModel viewModel;

    public ClearErrorCoroutine(DownloadingViewModel downloadingViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = downloadingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create call yields a fresh instance that shares the same view model, so each start
        // runs with its own continuation.
        return new ClearErrorCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh coroutine and runs its body at once with Unit. The body's return value is
        // dropped, and Unit is returned.
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(result);
        MutableStateFlow searchQuery = viewModel.searchQuery;
        searchQuery.getClass();
        searchQuery.setValue("");
        return Unit.INSTANCE;
    }
}
