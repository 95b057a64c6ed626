/*
 * Turns a two-argument call, made with a Composer and an int, into a call to
 * AppUtils.LoadingDialog that uses the enabled, index and visible values captured at construction.
 */
package app.download.dialog;

import app.ui.compose2.AppUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final  class BoolIntInvoker implements Function2 {

    public final int kind;
    public final boolean enabled;
    public final int index;
    public final boolean visible;

    /**
     * The first argument becomes index and the last becomes kind, so the argument order differs
     * from the field order.
     */
    public BoolIntInvoker(int i, boolean enabled, boolean visible, int initialValue, int i3) {
        this.kind = i3;
        this.enabled = enabled;
        this.index = i;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both branches make the same LoadingDialog call, so kind does not change the result. The
        // int argument is cast to Number, but its value is not passed on, and the mask always
        // comes from p1.b_2.A(1).
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = p1.b_2.A(1);
                int i = this.index;
                boolean z = this.visible;
                AppUtils.LoadingDialog(this.enabled, i, z, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed1 = p1.b_2.A(1);
                int i1 = this.index;
                boolean z1 = this.visible;
                AppUtils.LoadingDialog(this.enabled, i1, z1, composer1, changed1);
                return Unit.INSTANCE;
        }
    }
}
