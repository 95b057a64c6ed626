/*
 * Dispatches a stored visibility flag and a Function0 action to one of three composables, chosen
 * by kind. Each invoke reads the Composer from the first argument and forwards show, action,
 * composer and a changed mask.
 */
package app.compose;

import account.UserIdProvider;

import app.download.ui3.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import widgets.ToggleWidgets;

public final class ToggleAction implements Function2 {
    public final int kind;
    public final Function0 action;
    public final boolean show;

    public ToggleAction(boolean show, Function0 action, int i, int kind) {
        this.kind = kind;
        this.show = show;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 function0;
        boolean visible;
        int i = this.kind;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Kinds come in pairs that make the same call: 0 and 1 call DismissibleDialog, 2 and 3
        // call ToggleContent, and 4 and any other value call ToggleSection.
        switch (i) {
            case 0: {
                function0 = this.action;
                visible = this.show;
                // The dialog branches pass a mask derived from 49, while the other branches use 1,
                // so changing these constants changes what the callee receives.
                int flags = ComposerUtils.updateChangedFlags(49);
                UiHelpers.DismissibleDialog(visible, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                function0 = this.action;
                visible = this.show;
                int flags = ComposerUtils.updateChangedFlags(49);
                UiHelpers.DismissibleDialog(visible, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                function0 = this.action;
                visible = this.show;
                int flags = ComposerUtils.updateChangedFlags(1);
                ToggleWidgets.ToggleContent(visible, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                function0 = this.action;
                visible = this.show;
                int flags = ComposerUtils.updateChangedFlags(1);
                ToggleWidgets.ToggleContent(visible, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                function0 = this.action;
                visible = this.show;
                int flags = ComposerUtils.updateChangedFlags(1);
                // Both this case and default call ToggleSection with identical arguments.
                UserIdProvider.ToggleSection(visible, function0, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                function0 = this.action;
                visible = this.show;
                int flags = ComposerUtils.updateChangedFlags(1);
                UserIdProvider.ToggleSection(visible, function0, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
