package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import bx.c0_2;

import flow.p1_2;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

import wt.a_2;

import xt.i_2;

/**
 * The body only resets the search query to an empty string and finishes without suspending.
 */
public final class ClearErrorCoroutine extends i_2 implements n {
    public final DownloadingViewModel viewModel;

    public ClearErrorCoroutine(DownloadingViewModel downloadingViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = downloadingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance is made for each start, so separate runs share no state; the value
        // argument is ignored.
        return new ClearErrorCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) create((c0_2) scope, (Continuation) continuation);
        b0_2 unit = b0_2.a;
        // invoke runs the body directly and always returns Unit, whatever invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i1_2.P(result);
        p1_2 searchQuery = viewModel.searchQuery;
        searchQuery.getClass();
        searchQuery.k(null, "");
        return b0_2.a;
    }
}
