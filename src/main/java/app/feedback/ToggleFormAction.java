/*
 * Compose restart lambda for two composables, chosen by which constructor ran. The TextInputValue
 * constructor sets kind 0 and redraws the feedback submit section; the ModifierHolder constructor
 * sets kind 1 and redraws a closeable dialog. Both branches forward the two flags and the
 * callback. Both pass the stored flags with the low bit set through updateChangedFlags, and the
 * composer's own changed argument is read and dropped.
 */
package app.feedback;

import app.ui.common.ViewUtilsBase;

import app.ui.helpers2.PurchaseUiHelpers;

import layout.ModifierHolder;

import p1.ComposerUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import textinput.TextInputValue;

public final class ToggleFormAction
implements kotlin.jvm.functions.Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final int flags;
    /**
     * Holds a TextInputValue for kind 0 or a ModifierHolder for kind 1; the cast in invoke relies
     * on kind matching what was stored.
     */
    public final Object owner;
    public final kotlin.jvm.functions.Function0 callback;
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                TextInputValue formState = (TextInputValue)this.owner;
                kotlin.jvm.functions.Function0 callback = this.callback;
                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                PurchaseUiHelpers.SubmitFeedbackSection(flagA, flagB, formState, callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                ModifierHolder modifierHolder = (ModifierHolder)this.owner;
                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                // The argument order differs from the kind 0 call: here the holder and the
                // callback come before the two flags.
                ViewUtilsBase.CloseableDialog(modifierHolder, this.callback, flagA, flagB, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ToggleFormAction(ModifierHolder modifierHolder, kotlin.jvm.functions.Function0 callback, boolean flagA, boolean flagB, int flags) {
        this.kind = 1;
        this.owner = modifierHolder;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flags = flags;
    }

    public ToggleFormAction(boolean flagA, boolean flagB, TextInputValue formState, kotlin.jvm.functions.Function0 callback, int flags) {
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        this.owner = formState;
        this.callback = callback;
        this.flags = flags;
    }
}
