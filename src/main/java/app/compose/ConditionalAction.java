/*
 * Wraps the arguments of SharedHelpers.ShowDialogIfNeeded as a two-argument composable callback.
 * It stores the show flag, the dialog model, a callback and an action, and forwards them with the
 * Composer on each invoke.
 */
package app.compose;

import app.shared2.SharedHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ConditionalAction implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final boolean $show;
    public final DialogModel target;
    public final Function0 value;

    public ConditionalAction(boolean show, DialogModel target, Function1 callback, Function0 value, int i, int kind) {
        this.kind = kind;
        this.$show = show;
        this.target = target;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object action = this.value;
        Object dialog = this.target;
        // Both kinds make the identical call, so kind does not change behaviour here. The second
        // argument p2 is never read, and the changed flags are always derived from the constant 1.
        switch (this.kind) {
            case 0:
                SharedHelpers.ShowDialogIfNeeded(this.$show, (DialogModel) dialog, this.callback, (Function0) action, (Composer) p1, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SharedHelpers.ShowDialogIfNeeded(this.$show, (DialogModel) dialog, this.callback, (Function0) action, (Composer) p1, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
