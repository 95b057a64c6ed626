/*
 * Coroutine body that renames the saved file of a post variant to a given path. It takes the
 * PostVariantEntity out of the stored item and hands it with the path to the static
 * PostDownloadManager.renameSavedFile. The fetched sync manager instance is only null-checked, not
 * used. create gives each launch a copy bound to a new continuation, and invokeSuspend runs from
 * start to finish without suspending.
 */
package app.main;

import app.post.PostVariantEntity;
import app.post.PostVariantWithPostInfo;
import app.postdownload.PostDownloadManager;
import app.services.AppServices;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.core.utils.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

public final class RecordSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final PostVariantWithPostInfo item;
    public final String path;

    public RecordSaveCoroutine(MainViewModel mainViewModel, PostVariantWithPostInfo postVariantWithPostInfo, String str, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.item = postVariantWithPostInfo;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordSaveCoroutine(this.viewModel, this.item, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // getClass() here only forces a NullPointerException if the view model is null, and the
        // view model is not otherwise read.
        this.viewModel.getClass();
        PostDownloadManager syncManager = AppServices.getSyncManager();
        PostVariantEntity postVariantEntity = this.item.getPostVariant();
        syncManager.getClass();
        // The path is passed on unchanged, and the rename itself happens inside the manager.
        PostDownloadManager.renameSavedFile(postVariantEntity, this.path);
        return Unit.INSTANCE;
    }
}
