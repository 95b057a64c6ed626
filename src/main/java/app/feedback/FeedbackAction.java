package app.feedback;

import app.actions.FeedbackForms;
import gu.ActionCallback;
import modifier.ComposeModifier;
import p1.ComposerUtils;
import p1.m;
import app.core.utils.AppHelpers;
import rt.Pair2;
import rt.b0_2;

/**
 * Compose lambda whose kind decides what it renders. The target must have the type that kind
 * expects, or the cast throws.
 */
public final class FeedbackAction
implements gu.n {
    public final Object target;
    public final boolean enabled;
    public final long timeoutMillis;
    public final ActionCallback callback;
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 treats target as a ComposeModifier and draws a Checkbox. Any other kind treats it
        // as a Pair2 issue item.
        switch (this.kind) {
            case 0: {
                m composer = (m)composerArg;
                ((Number)changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(385);
                AppHelpers.Checkbox((ComposeModifier)this.target, this.enabled, this.timeoutMillis, this.callback, composer, changed);
                return b0_2.a;
            }
            default: {
                m composer = (m)composerArg;
                ((Number)changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                FeedbackForms.IssueItem((Pair2)this.target, this.enabled, this.timeoutMillis, this.callback, composer, changed);
                return b0_2.a;
            }
        }
    }

    public FeedbackAction(Object target, boolean enabled, long timeoutMillis, ActionCallback callback, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }
}
