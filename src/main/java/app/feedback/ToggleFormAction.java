package app.feedback;

import app.ui.common.ViewUtilsBase;

import app.ui.helpers2.PurchaseUiHelpers;

import layout.ModifierHolder;

import p1.ComposerUtils;
import p1.m;

import rt.b0_2;

import textinput.TextInputValue;

/**
 * The constructor used fixes the kind. Kind 0 renders SubmitFeedbackSection with a TextInputValue
 * owner, and kind 1 renders CloseableDialog with a ModifierHolder owner.
 */
public final class ToggleFormAction
implements gu.n {
    public final boolean flagA;
    public final boolean flagB;
    public final int flags;
    public final Object owner;
    public final gu.a_2 callback;
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                m composer = (m)composerArg;
                ((Number)changedArg).intValue();
                // Bit 0 is always set on the caller's flags before they are converted to changed
                // flags.
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                TextInputValue formState = (TextInputValue)this.owner;
                gu.a_2 callback = this.callback;
                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                PurchaseUiHelpers.SubmitFeedbackSection(flagA, flagB, formState, callback, composer, changed);
                return b0_2.a;
            }
            default: {
                m composer = (m)composerArg;
                ((Number)changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                ModifierHolder modifierHolder = (ModifierHolder)this.owner;
                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                ViewUtilsBase.CloseableDialog(modifierHolder, this.callback, flagA, flagB, composer, changed);
                return b0_2.a;
            }
        }
    }

    /**
     * The owner must be a ModifierHolder here, because kind 1 casts it back to one.
     */
    public ToggleFormAction(ModifierHolder modifierHolder, gu.a_2 callback, boolean flagA, boolean flagB, int flags) {
        this.kind = 1;
        this.owner = modifierHolder;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flags = flags;
    }

    public ToggleFormAction(boolean flagA, boolean flagB, TextInputValue formState, gu.a_2 callback, int flags) {
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        this.owner = formState;
        this.callback = callback;
        this.flags = flags;
    }
}
