package app.main;

import app.core.utils.ResultUtils;
import app.flow.VideoInfoLogger;
import app.post.PostVariantEntity;
import app.postdownload.PostDownloadManager;
import app.services.AppServices;
import logging.EventBus;
import logging.TaggedLogger;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * Re-submits every pending variant from the database that has not run in this process through
 * updateVariant, passing true and null.
 */
public final class ResumeDownloadsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public ResumeDownloadsTask(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeDownloadsTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new copy and returns Unit. The body has no suspension point,
        // so nothing is lost by ignoring its result.
        ResumeDownloadsTask resumeDownloadsTask = (ResumeDownloadsTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resumeDownloadsTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any database work.
        ResultUtils.throwOnFailure(obj);
        PostDownloadManager syncManager = AppServices.getSyncManager();
        syncManager.getClass();
        // An empty list leaves the loop with nothing to do. Each variant is logged under
        // "downloader-download" before it is updated.
        ArrayList variants = (ArrayList) syncManager.getPostVariantDao().getAllPendingVariants();
        Iterator it = variants.iterator();
        while (it.hasNext()) {
            PostVariantEntity postVariantEntity = (PostVariantEntity) it.next();
            // A download that has run in this process (running, paused or failed) is in the progress
            // store already; submitting it again would fetch it a second time behind the first.
            if (syncManager.getDownloader().getStateStore().getProgressMap().containsKey(postVariantEntity.getResourceUrl())) {
                continue;
            }
            TaggedLogger logger = EventBus.logger;
            logger.tag("downloader-download");
            logger.debug(new VideoInfoLogger(postVariantEntity, 1));
            syncManager.updateVariant(postVariantEntity, true, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
