/*
 * Completion handler attached to a launched coroutine job for a sheet. When the job ends, it calls
 * onFinished unless the SheetState reports that the sheet is closed. All three kind branches run
 * the same check, so every kind behaves alike. The argument must be a Throwable or null, or the
 * cast throws.
 */
package app.callback;

import app.animation2.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CompletionCallback implements Function1 {
    public final int kind;
    public final SheetState state;
    public final Function0 onFinished;

    public CompletionCallback(SheetState state, Function0 onFinished, int kind) {
        this.kind = kind;
        this.state = state;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0:
                SheetState openedState = this.state;
                Throwable openError = (Throwable) cause;
                // The outcome passed in as cause does not affect the decision. Only the sheet's
                // closed state does, so a failed job still triggers onFinished while the sheet is
                // open.
                if (!openedState.isClosed()) {
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                SheetState hiddenState = this.state;
                Throwable hideError = (Throwable) cause;
                if (!hiddenState.isClosed()) {
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
            default:
                SheetState shownState = this.state;
                Throwable showError = (Throwable) cause;
                if (!shownState.isClosed()) {
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
