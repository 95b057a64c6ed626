/*
 * Compose callback that calls ComposeHelpers.showExitRetentionPopup with eight captured values and
 * the current Composer. The values are a flag, a one-argument callback, two no-argument callbacks,
 * two more flags, a SkuPackageBean and a VipViewModel. Both switch branches make the identical
 * call, so kind has no visible effect.
 */
package app.compose.actions;

import app.download.ui.ComposeHelpers;

import app.vip.VipViewModel;

import billing.sku.SkuPackageBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ToggleComposeLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callbackA;
    public final Function0 callbackB;
    public final Function0 callbackC;
    public final boolean flagA;
    public final boolean flagB;
    public final SkuPackageBean handle;
    public final VipViewModel state;
    /**
     * Base change bits. invoke ORs in 1 and passes the result through updateChangedFlags to form
     * the popup's last argument.
     */
    public final int changed;

    public ToggleComposeLambda(boolean flag,
                               kotlin.jvm.functions.Function1 callbackA,
                               Function0 callbackB,
                               Function0 callbackC,
                               boolean flagA,
                               boolean flagB,
                               SkuPackageBean handle,
                               VipViewModel state,
                               int changed,
                               int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flagA = flagA;
        this.flagB = flagB;
        this.handle = handle;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int flags;
        Composer composer;
        SkuPackageBean sku;
        VipViewModel viewModel;
        switch (this.kind) {
            case 0:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                // For example, changed = 12 gives 13 and changed = 13 stays 13; the caller's
                // Integer is unboxed but ignored.
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                sku = this.handle;
                viewModel = this.state;
                // The three booleans go in the order flag, flagA, flagB, as in the constructor.
                // They share a type, as do callbackB and callbackC, so swapping any of them would
                // still compile.
                ComposeHelpers.showExitRetentionPopup(
                        this.flag, this.callbackA,
                        this.callbackB, this.callbackC,
                        this.flagA, this.flagB,
                        sku, viewModel, composer, flags);
                return Unit.INSTANCE;
            // Every kind except 0 lands here and repeats the case 0 call.
            default:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                sku = this.handle;
                viewModel = this.state;
                ComposeHelpers.showExitRetentionPopup(
                        this.flag, this.callbackA,
                        this.callbackB, this.callbackC,
                        this.flagA, this.flagB,
                        sku, viewModel, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
