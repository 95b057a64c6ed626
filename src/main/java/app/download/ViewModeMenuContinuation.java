/*
 * Builds the toolbar menu from two booleans (the view mode and whether items exist) plus
 * host.includeHidden. invoke copies the booleans into a fresh instance bound to the same
 * HistoryViewModel2 and runs invokeSuspend, which returns the list without suspending.
 */
package app.download;

import app.menu.MenuItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class ViewModeMenuContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean listView;
    public boolean hasItems;
    public final HistoryViewModel2 host;

    public ViewModeMenuContinuation(HistoryViewModel2 viewModel, Continuation continuation) {
        // Arity 3 is the two booleans plus the Continuation.
        super(3, continuation);
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        boolean booleanValue2 = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;

        ViewModeMenuContinuation next = new ViewModeMenuContinuation(host, continuation);
        next.listView = booleanValue;
        next.hasItems = booleanValue2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return next.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        pl.i1_2.P(object);
        boolean listView = this.listView;
        boolean hasItems = this.hasItems;

        List list = new ArrayList();
        // The sort, multi-select and view items are added only when hasItems is true.
        if (hasItems) {
            list.add(MenuItems.sortItem);
            list.add(MenuItems.multiSelectItem);

            // The third item reuses viewGridItem's id, showAsAction and action, but picks its icon
            // and title from listView. false gives the grid icon and view_as_grid; true gives the
            // list icon and view_as_list.
            MenuItem item = MenuItems.viewGridItem;
            list.add(new MenuItem(
                    (!listView) ? R.drawable.ic_menu_view_grid : R.drawable.ic_menu_view_list,
                    (!listView) ? R.string.view_as_grid : R.string.view_as_list,
                    item.itemId,
                    item.showAsAction,
                    item.action
            ));
        }

        // resetPatternItem does not depend on hasItems, so with no items and includeHidden true
        // the menu is just [resetPatternItem].
        if (this.host.includeHidden) {
            list.add(MenuItems.resetPatternItem);
        }
        return list;
    }
}
