/*
 * Compose callback that passes a VipViewModel, a Modifier and a visible flag to one of two
 * composables on com.bumptech.glide.c_2: kind 0 calls e and any other kind calls f.
 */
package app.compose.actions;

import app.vip.VipViewModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class VisibilityComposeLambda implements Function2 {
    public final int kind;
    public final VipViewModel model;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;
    /**
     * Base change bits, ORed with 1 before updateChangedFlags in both branches.
     */
    public final int changed;

    public VisibilityComposeLambda(VipViewModel model,
                                   androidx.compose.ui.Modifier modifier,
                                   boolean visible,
                                   int changed,
                                   int kind) {
        this.kind = kind;
        this.model = model;
        this.modifier = modifier;
        this.visible = visible;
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
                // For example, changed = 6 becomes 7; the caller's Integer is unboxed but not
                // used.
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.c_2.e(this.model, this.modifier, this.visible, composer, flags);
                return Unit.INSTANCE;
            // Any kind other than 0, negatives included, takes this branch and calls f instead of
            // e.
            default:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.c_2.f(this.model, this.modifier, this.visible, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
