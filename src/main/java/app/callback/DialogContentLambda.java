/*
 * A Compose content function that, each time it is invoked with a Composer, renders
 * WidgetComposables.ConfirmDialog. It uses the dialog texts, callbacks and flags captured at
 * construction, so the same dialog can be recomposed later without the caller supplying its
 * arguments again.
 */
package app.callback;

import app.ui.compose2.WidgetComposables;
import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogContentLambda implements Function2 {
    public final String title;
    public final String subTitle;
    public final String confirmText;
    public final String cancelText;
    public final Function1 onConfirm;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final boolean cancelable;
    public final int flags;

    /**
     * flags is stored and passed unchanged as the last argument of ConfirmDialog on every
     * invocation.
     */
    public DialogContentLambda(String title, String subTitle, String confirmText, String cancelText, Function1 onConfirm, boolean dismissible, Function0 onDismiss, Function0 onCancel, boolean cancelable, int changed, int flags) {
        this.title = title;
        this.subTitle = subTitle;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.onConfirm = onConfirm;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.cancelable = cancelable;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed as an Integer, so any other type throws a
        // ClassCastException before anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The change mask passed on is built from a fixed constant, not from the incoming value,
        // so every recomposition reports the same change state.
        int changedInstance = ComposerUtils.updateChangedFlags(113246209);
        WidgetComposables.ConfirmDialog(this.title, this.subTitle, this.confirmText, this.cancelText, this.onConfirm, this.dismissible, this.onDismiss, this.onCancel, this.cancelable, composer, changedInstance, this.flags);
        return Unit.INSTANCE;
    }
}
