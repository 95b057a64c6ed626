/*
 * Loads every stored user info record in a coroutine and hands the list to the view model.
 * invokeSuspend fetches all rows from the user info DAO obtained through PreferenceKeys, passes
 * the list to the view model's userInfos through j, and returns without suspending.
 */
package app.main;

import app.core.utils.ResultUtils;

import futures.PreferenceKeys;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LoadUserInfoTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public LoadUserInfoTask(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUserInfoTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh task bound to the same view model. invokeSuspend's result is then
        // discarded and Unit is always returned.
        LoadUserInfoTask loadUserInfoTask = (LoadUserInfoTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadUserInfoTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        List userInfos = PreferenceKeys.getUserInfoDao().getAll();
        mainViewModel.userInfos.j(userInfos);
        return kotlin.Unit.INSTANCE;
    }
}
