/*
 * Restart callback that re-runs the HomeScreen composable with the view model, tab, list, click
 * handlers and flags captured at construction. It passes on the Composer that Compose supplies
 * when it calls invoke.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.download.ui.ComposeHelpers;
import app.author.PostDownloadResource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContentLambda implements Function2 {
    public final int $$changed;
    public final MainViewModel $this_ItemList;
    public final PostDownloadResource $tab;
    public final boolean $useLazyForRecent;
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function1 onItemClick;
    public final boolean showAll;
    public final List this$0;

    /**
     * Arguments are stored as given and passed to HomeScreen in the same order. The items list
     * sits between useLazyForRecent and the two click handlers.
     */
    public ItemListContentLambda(MainViewModel viewModel, PostDownloadResource tab, boolean useLazyForRecent, List items, Function0 onClickA, Function0 onClickB, Function1 onItemClick, boolean showAll, int changed) {
        this.$this_ItemList = viewModel;
        this.$tab = tab;
        this.$useLazyForRecent = useLazyForRecent;
        this.this$0 = items;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onItemClick = onItemClick;
        this.showAll = showAll;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer composer = (Composer) var1;
        // Bit 1 is set on the captured flags so that the restarted HomeScreen call recomposes, and
        // updateChangedFlags then prepares them for the new call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeHelpers.HomeScreen(this.$this_ItemList, this.$tab, this.$useLazyForRecent, this.this$0, this.onClickA, this.onClickB, this.onItemClick, this.showAll, composer, changed);
        return Unit.INSTANCE;
    }
}
