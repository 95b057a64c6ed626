/*
 * Restart callback that re-runs RecentlySection with the modifier, recent list and item-click
 * handler it captured, using the Composer passed to invoke.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.download.ui.ComposeHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final Modifier $state;
    public final List $recent;
    public final Function1 $onItemClick;
    public final int $$changed;

    /**
     * Kind is the last argument, and changed holds the flags of the original call.
     */
    public ListContentLambda(Modifier state, List recent, Function1 onItemClick, int changed, int kind) {
        this.kind = kind;
        this.$state = state;
        this.$recent = recent;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int kind = this.kind;
        Composer composer = (Composer) var1;
        // Kind 0 and every other kind make the same RecentlySection call.
        switch (kind) {
            case 0:
                {
                    // Setting bit 1 forces the restarted section to recompose before
                    // updateChangedFlags adapts the flags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ComposeHelpers.RecentlySection(this.$state, this.$recent, this.$onItemClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ComposeHelpers.RecentlySection(this.$state, this.$recent, this.$onItemClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
