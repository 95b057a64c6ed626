/*
 * Compose content lambda that redraws one of two composables with its captured arguments. Kind 0
 * draws a checkbox with target as its Modifier, and other kinds draw an issue row with target as a
 * Pair. The composer's changed argument is unboxed, but each branch passes a fixed constant
 * through updateChangedFlags instead.
 */
package app.feedback;

import app.actions.FeedbackForms;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import p1.ComposerUtils;
import androidx.compose.runtime.Composer;
import app.core.utils.AppHelpers;
import kotlin.Pair;
import kotlin.Unit;

public final class FeedbackAction
implements kotlin.jvm.functions.Function2 {
    public final Object target;
    public final boolean enabled;
    public final long timeoutMillis;
    public final Function1 callback;
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(385);
                AppHelpers.Checkbox((Modifier)this.target, this.enabled, this.timeoutMillis, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                FeedbackForms.IssueItem((Pair)this.target, this.enabled, this.timeoutMillis, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only kind picks the branch, so a kind of 0 with a Pair target, or any other kind with a
     * Modifier target, fails on the cast in invoke.
     */
    public FeedbackAction(Object target, boolean enabled, long timeoutMillis, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }
}
