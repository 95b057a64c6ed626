/*
 * Produces the title-bar actions for selection mode from a boolean and the selected-id set. invoke
 * copies both into a fresh instance bound to the same HistoryViewModel2 and runs invokeSuspend
 * immediately. Outside selection mode the result is an empty list; inside it, the list holds one
 * TitleBarAction.
 */
package app.download;

import app.author.PostDownloadResource;
import app.services.AppServices;
import app.ui.model.TitleBarAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class SelectAllMenuContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean selectMode;
    public Set selectedIds;
    public final HistoryViewModel2 host;

    public SelectAllMenuContinuation(HistoryViewModel2 viewModel, Continuation continuation) {
        super(3, continuation);
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        Set set = (Set) obj2;
        Continuation continuation = (Continuation) obj3;

        SelectAllMenuContinuation next = new SelectAllMenuContinuation(host, continuation);
        next.selectMode = booleanValue;
        next.selectedIds = set;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return next.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        pl.i1_2.P(object);
        boolean selectMode = this.selectMode;
        Set selectedIds = this.selectedIds;

        List list = new ArrayList();
        if (selectMode) {
            AppServices.getSettingsManager().config.getClass();
            // Only the size of the list built from the host's current items is read below, so the
            // item count is what gets compared with the number of selected ids.
            Iterable currentItems = this.host.getCurrentItems();
            ArrayList selectedList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentItems, 10));

            for (PostDownloadResource resource : (Iterable<PostDownloadResource>) currentItems) {
                selectedList.add(Boolean.valueOf(resource.selected));
            }

            // Counts are compared, not contents. 4 items and 4 ids give un_select_all, and 4 items
            // and 3 ids give select_all. 0 items with 0 ids also give select_all, because the id
            // set must be non-empty.
            int title = selectedList.size() == selectedIds.size() && !((Collection) selectedIds).isEmpty()
                    ? R.string.un_select_all
                    : R.string.select_all;
            list.add(new TitleBarAction(new Integer(title)));
        }
        return list;
    }
}
