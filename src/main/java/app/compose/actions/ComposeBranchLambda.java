/*
 * Compose callback that calls AppUtilsKt.RetentionPopup with its captured inputs and the current
 * Composer. The inputs are a flag, a one-argument callback, two no-argument callbacks, two more
 * flags and a SkuPackageBean. Both switch branches make the same call, so kind does not change
 * what is drawn.
 */
package app.compose.actions;

import app.ui.AppUtilsKt;

import billing.sku.SkuPackageBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeBranchLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callbackA;
    public final Function0 callbackB;
    public final Function0 callbackC;
    public final boolean flagA;
    public final boolean flagB;
    public final SkuPackageBean state;
    /**
     * The caller's change bits. invoke ORs in 1 before passing them through updateChangedFlags, so
     * the value given to it always has bit 0 set.
     */
    public final int changed;

    public ComposeBranchLambda(boolean flag,
                               kotlin.jvm.functions.Function1 callbackA,
                               Function0 callbackB,
                               Function0 callbackC,
                               boolean flagA,
                               boolean flagB,
                               SkuPackageBean state,
                               int changed,
                               int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flagA = flagA;
        this.flagB = flagB;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int flags;
        Composer composer;
        SkuPackageBean sku;
        switch (this.kind) {
            case 0:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                // For example, changed = 6 becomes 6 | 1 = 7, while changed = 7 stays 7; the
                // Integer argument plays no part.
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                sku = this.state;
                AppUtilsKt.RetentionPopup(
                        this.flag, this.callbackA, this.callbackB, this.callbackC,
                        this.flagA, this.flagB, sku, composer, flags);
                return Unit.INSTANCE;
            // Every kind other than 0, negative values included, takes this branch, which matches
            // case 0 exactly.
            default:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                sku = this.state;
                AppUtilsKt.RetentionPopup(
                        this.flag, this.callbackA, this.callbackB, this.callbackC,
                        this.flagA, this.flagB, sku, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
