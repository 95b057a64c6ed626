/*
 * Restart callback for the ItemRow composable. It re-calls ItemRow with the modifier, item width,
 * list and callback captured at construction, using the Composer passed to invoke.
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

public final class ItemListContentLambdaB implements Function2 {
    public final int kind;
    public final Modifier state;
    public final float itemWidth;
    public final List items;
    public final Function1 callback;
    public final int $$changed;

    /**
     * The kind argument comes last, after the changed flags, and the other arguments keep
     * ItemRow's parameter order.
     */
    public ItemListContentLambdaB(Modifier state, float itemWidth, List items, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.itemWidth = itemWidth;
        this.items = items;
        this.callback = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Both branches make the same ItemRow call, so the value of kind does not change what
        // runs.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) var1;
                    // Bit 1 is OR-ed into the stored flags to force the restarted call to
                    // recompose before updateChangedFlags adapts them.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ComposeHelpers.ItemRow(this.state, this.itemWidth, this.items, this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) var1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ComposeHelpers.ItemRow(this.state, this.itemWidth, this.items, this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
