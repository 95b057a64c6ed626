/*
 * Coroutine that asks the sync manager to sync the author of the captured download item. It does
 * no suspending work of its own and returns Unit.
 */
package app.main;

import app.author.PostDownloadResource;
import app.services.AppServices;
import app.sync.SyncManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncItemCoroutine extends SuspendLambda implements Function2 {
    public final PostDownloadResource $item;

    public SyncItemCoroutine(PostDownloadResource item, Continuation continuation) {
        super(2, continuation);
        this.$item = item;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create hands the captured item to the fresh instance, so every launch syncs the same
        // item.
        return new SyncItemCoroutine(this.$item, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SyncItemCoroutine coroutine = (SyncItemCoroutine) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Two true flags and 0L are passed explicitly. The trailing nulls and the mask 48 go to
        // the $default helper, which supplies defaults for the parameters the mask marks.
        SyncManager.syncItem$default(AppServices.getSyncManager(), this.$item.getAuthor(), true, true, 0L, null, null, 48);
        return Unit.INSTANCE;
    }
}
