/*
 * A single Compose callback class that covers three composables, chosen by kind. Each constructor
 * fixes kind: the four-argument String form sets 1 (DownloadProgressItem), the three-argument
 * String form sets 0 (showLabeledItem), and the StateHolderViewModel form sets 2 (tabContent).
 * invoke casts the Composer and calls the chosen function with payload and code.
 */
package app.compose.actions;

import app.action2.StateHolderViewModel;

import app.download.ui2.DownloadUiHelper;

import app.ui.helpers.UiHelper;

import app.utils.DownloadComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionComposeLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int code;
    public final int flags;

    /**
     * The fourth argument only tells this overload apart from the three-argument one; its value is
     * never stored.
     */
    public ActionComposeLambda(String item, int code, int flags, int ignored) {
        this.kind = 1;
        this.payload = item;
        this.code = code;
        this.flags = flags;
    }

    public ActionComposeLambda(String item, int code, int flags) {
        this.kind = 0;
        this.payload = item;
        this.code = code;
        this.flags = flags;
    }

    public ActionComposeLambda(int code, StateHolderViewModel state, int flags) {
        this.kind = 2;
        this.code = code;
        this.payload = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        Integer bits = (Integer) changed;
        switch (kind) {
            case 0:
                // The value is unboxed but never read; a null Integer here would throw
                // NullPointerException.
                bits.intValue();
                // Kinds 0 and 2 pass flags | 1 to updateChangedFlags. Kind 1 passes the constant 1
                // and gives flags to DownloadProgressItem as an ordinary argument.
                int r = p1.b_2.updateChangedFlags(this.flags | 1);
                UiHelper.showLabeledItem((String) this.payload, this.code, c, r);
                return Unit.INSTANCE;
            case 1:
                bits.intValue();
                r = p1.b_2.updateChangedFlags(1);
                DownloadComposables.DownloadProgressItem((String) this.payload, this.code, this.flags, c, r);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here. The payload cast succeeds only when the
            // StateHolderViewModel constructor was used.
            default:
                bits.intValue();
                r = p1.b_2.updateChangedFlags(this.flags | 1);
                DownloadUiHelper.tabContent(this.code, (StateHolderViewModel) this.payload, c, r);
                return Unit.INSTANCE;
        }
    }
}
