/*
 * Loads the next page of images for the owner and appends them to its content list, as a
 * two-argument suspend block that never suspends. invoke creates a fresh instance bound to the
 * completion, runs the body with Unit and returns Unit. The body acts only when userState holds a
 * READY status whose page info reports a next page. It then replaces that status, requests 9 items
 * from the stored cursor and records the new page info and status. If a page comes back, its items
 * are added after the current contents.
 */
package app.download8;

import java.util.ArrayList;
import java.util.Collection;

import app.batch.BatchData;
import app.batch.EmptyPageStatus;
import app.batch.NextPageStatus;
import app.batch.PageInfo;
import app.batch.PageStatuses;
import app.batch.VideoData;
import app.batch.VideoPage;
import app.core.utils.ResultUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.ConfigHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import query.RequestType;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentDownloader owner;

    public UpdateImagesCoroutine(ContentDownloader downloadViewModel2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = downloadViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateImagesCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateImagesCoroutine updateImagesCoroutine = (UpdateImagesCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updateImagesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ContentDownloader owner = this.owner;
        NextPageStatus value = (NextPageStatus) owner.userState.getValue();
        // A null state, a status other than READY or a page without a next page ends the block
        // with nothing changed.
        if (value != null && value.status.equals(PageStatuses.READY) && value.pageInfo.hasNextPage) {
            ConfigHolder userState = owner.userState;
            NextPageStatus value2 = (NextPageStatus) userState.getValue();
            // The status is replaced through withInitialStatus before the request is made. A state
            // that reads null here stays null.
            userState.setValue(value2 != null ? NextPageStatus.withInitialStatus(value2) : null);
            AdCallback2 callback = AdCallback2.INSTANCE;
            String key = owner.currentRequest.key;
            String endCursor = value.pageInfo.endCursor;
            if (endCursor == null) {
                endCursor = "";
            }
            VideoPage videoPage = (VideoPage) AdCallback2.requestPage(key, endCursor, 9, new RequestType(9));
            PageInfo pageInfo;
            // A null page, or a page without page info, gets an empty PageInfo, so the status
            // written below always carries page info.
            if (videoPage == null || (pageInfo = videoPage.pageInfo) == null) {
                pageInfo = new PageInfo();
            }
            // A returned page is marked READY, which lets the next call pass the check above. A
            // null page is marked with a new EmptyPageStatus.
            NextPageStatus nextPageStatus = new NextPageStatus(pageInfo, videoPage != null ? PageStatuses.READY : new EmptyPageStatus());
            userState.updateState(null, nextPageStatus);
            if (videoPage != null) {
                ArrayList arrayList = new ArrayList<>();
                ConfigHolder data = owner.contentList;
                // The new list starts as a copy of the current contents, so the old list object is
                // not modified and updateState receives a different instance.
                arrayList.addAll((Collection) data.getValue());
                ArrayList items = videoPage.items;
                int size = CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList mediaItems = new ArrayList<>(size);
                // Appends the new page's entries as image items
                for (VideoData videoData : (ArrayList<VideoData>) items) {
                    // Each entry keeps its id, url and thumbnailUrl and is tagged "image"; the
                    // remaining arguments are fixed values.
                    mediaItems.add(new BatchData(videoData.id, videoData.url, "image", null, 0, 0, null, videoData.thumbnailUrl, null, 1784));
                }
                arrayList.addAll(mediaItems);
                data.updateState(null, arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
