/*
 * Compose callback that calls AppUtils.PurchaseDialog with a captured flag, a no-argument
 * callback, a VipViewModel and a one-argument handler. The two switch branches are identical, so
 * the value of kind does not alter the call.
 */
package app.compose.actions;

import app.util.AppUtils;

import app.vip.VipViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class StateComposeLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 callback;
    public final VipViewModel state;
    public final kotlin.jvm.functions.Function1 handle;
    /**
     * ORed with 1 in invoke before updateChangedFlags; for example, 2 becomes 3. The caller's
     * Integer is unboxed but never used.
     */
    public final int changed;

    public StateComposeLambda(boolean flag,
                              Function0 callback,
                              VipViewModel state,
                              kotlin.jvm.functions.Function1 handle,
                              int changed,
                              int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.state = state;
        this.handle = handle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int flags;
        Composer composer;
        VipViewModel viewModel;
        kotlin.jvm.functions.Function1 handler;
        switch (this.kind) {
            case 0:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                viewModel = this.state;
                handler = this.handle;
                // The arguments go in the order flag, callback, view model, handler, then Composer
                // and flags; this matches the constructor except that kind is left out.
                AppUtils.PurchaseDialog(this.flag, this.callback, viewModel, handler, composer, flags);
                return Unit.INSTANCE;
            // Any kind other than 0 arrives here and makes the case 0 call.
            default:
                composer = (Composer) param1;
                ((Integer) param2).intValue();
                flags = p1.b_2.updateChangedFlags(this.changed | 1);
                viewModel = this.state;
                handler = this.handle;
                AppUtils.PurchaseDialog(this.flag, this.callback, viewModel, handler, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
