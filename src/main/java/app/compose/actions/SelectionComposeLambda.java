/*
 * Compose callback that draws one of four VipViewModel-driven composables on
 * com.bumptech.glide.c_2, picked by kind: 0 calls X, 1 calls H, 2 calls W, and any other value
 * calls c.
 */
package app.compose.actions;

import app.vip.VipViewModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SelectionComposeLambda implements Function2 {
    public final int kind;
    public final VipViewModel state;
    /**
     * Base change bits, combined with 1 in every branch before they reach updateChangedFlags.
     */
    public final int changed;

    public SelectionComposeLambda(VipViewModel state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int flags;
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                // For example, changed = 0 gives 1 and changed = 8 gives 9; the Integer argument
                // is unboxed but ignored.
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.c_2.X(this.state, composer, flags);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.c_2.H(this.state, composer, flags);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.c_2.W(this.state, composer, flags);
                return Unit.INSTANCE;
        }
        // Reached for kind 3 and for any value outside 0 to 2.
        composer = (Composer) param1;
        ((Integer) param2).intValue();
        flags = p1.b_2.updateChangedFlags(this.changed | 1);
        com.bumptech.glide.c_2.c(this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
