/*
 * Requests further items for the owner's current request as a two-argument suspend block. create
 * copies the owner, page info and list into a new instance tied to the completion. invoke runs
 * that instance's body with Unit and returns its result. The body takes the key from
 * owner.currentRequest and the cursor from the page info, and asks AdCallback2.requestPage for the
 * slots still open.
 */
package app.download8;

import java.util.ArrayList;

import app.batch.PageInfo;
import app.core.utils.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import query.RequestType;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class QueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final PageInfo request;
    public final ContentDownloader owner;

    public QueryCoroutine(ContentDownloader downloadViewModel2, PageInfo pageInfo, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = downloadViewModel2;
        this.request = pageInfo;
        this.list = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PageInfo pageInfo = this.request;
        ArrayList arrayList = this.list;
        return new QueryCoroutine(this.owner, pageInfo, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QueryCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AdCallback2 callback = AdCallback2.INSTANCE;
        String key = owner.currentRequest.key;
        String endCursor = request.endCursor;
        // A missing cursor is sent as an empty string rather than null.
        if (endCursor == null) {
            endCursor = "";
        }
        // Requests only as many items as are still missing from a page of 12
        int size = 12 - list.size();
        RequestType requestType = new RequestType(10);
        // With 5 items already in list, size is 7. With more than 12 items the size turns negative
        // and is passed on unchanged. The request type here is 10, while the image loader uses 9.
        return AdCallback2.requestPage(key, endCursor, size, requestType);
    }
}
