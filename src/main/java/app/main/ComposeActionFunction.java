/*
 * Restart callback that Compose calls with a Composer to re-run one of three composables with the
 * values captured at construction. The kind field picks which composable, and the meaning of value
 * depends on that kind.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.download.ui.ComposeHelpers;
import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for three composables: kind 0 is showVersionInfo, kind 1 is SurveyOptionItem, and
 * any other kind is showHistoryButton.
 */
public final class ComposeActionFunction implements Function2 {
    public final int kind;
    /**
     * For kinds 0 and 2 this is the changed flags. For kind 1 it is the label passed to
     * SurveyOptionItem.
     */
    public final int value;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Always builds kind 1, where value is a label, so the restart flags for that kind are
     * computed at invoke time rather than taken from the changed argument.
     */
    public ComposeActionFunction(int value, boolean enabled, Function0 onClick, int changed) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Used for kind 0, kind 2 or any other kind, where value carries the changed flags of the
     * original call.
     */
    public ComposeActionFunction(boolean enabled, Function0 onClick, int value, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.value = value;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int kind = this.kind;
        Composer composer = (Composer) var1;
        switch (kind) {
            case 0:
                {
                    // OR-ing in 1 sets the force-recompose bit before updateChangedFlags prepares
                    // the flags for the restarted call.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                    ComposeHelpers.showVersionInfo(this.enabled, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 keeps no flags of its own because value holds the label, so only bit
                    // 1 is passed through updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    boolean enabled = this.enabled;
                    Function0 onClick = this.onClick;
                    PurchaseUiHelpers.SurveyOptionItem(value, enabled, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 and 1 reaches this branch and redraws the history button.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                    ComposeHelpers.showHistoryButton(this.enabled, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
