/*
 * A no-argument action that drives a sheet's SheetState from a CoroutineScope, with kind fixed by
 * the constructor used. Kind 0 launches a PlayerController job and kind 1 a ShowSheetAction job.
 * Each of these is followed by a CompletionCallback that calls onComplete if the sheet is not
 * closed. Kind 2 reads the sheet's current SheetValue. It then either calls onComplete at once or
 * launches an ExpandAction or HideAction job with no completion hook.
 */
package app.callback;

import app.animation2.ExpandAction;
import app.animation2.HideAction;
import app.animation2.SheetState;
import app.animation2.SheetValue;
import app.animation2.ShowSheetAction;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import coroutines.NetworkUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScopedActionRunner implements Function0 {
    public final int kind;
    public final SheetState state;
    public final Function0 onComplete;
    public final CoroutineScope scope;

    /**
     * The three constructors differ only in parameter order. Scope, state, callback gives kind 0;
     * state, scope, callback gives kind 1; and state, callback, scope gives kind 2. Reordering
     * arguments at a call site therefore changes the behaviour.
     */
    public ScopedActionRunner(CoroutineScope scope, SheetState state, Function0 onComplete) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.onComplete = onComplete;
    }

    public ScopedActionRunner(SheetState state, CoroutineScope scope, Function0 onComplete) {
        this.kind = 1;
        this.state = state;
        this.scope = scope;
        this.onComplete = onComplete;
    }

    public ScopedActionRunner(SheetState state, Function0 onComplete, CoroutineScope scope) {
        this.kind = 2;
        this.state = state;
        this.onComplete = onComplete;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SheetState openingState = this.state;
                PlayerController playerController = new PlayerController(openingState, null);
                // Every launch in this class passes the same null and 3 arguments. onCompletion is
                // attached to the returned job, so CompletionCallback runs only after the job
                // ends.
                NetworkUtils.launch(this.scope, null, null, playerController, 3).onCompletion(new CompletionCallback(openingState, this.onComplete, 0));
                return Unit.INSTANCE;
            case 1:
                SheetState showingState = this.state;
                // The sheet's confirmValueChange predicate is asked first whether moving to Hidden
                // is allowed. If it returns false, nothing is launched and onComplete is not
                // called.
                if (((Boolean) ((Function1) showingState.holder.confirmValueChange).invoke(SheetValue.Hidden)).booleanValue()) {
                    ShowSheetAction showSheetAction = new ShowSheetAction(showingState, null);
                    NetworkUtils.launch(this.scope, null, null, showSheetAction, 3).onCompletion(new CompletionCallback(showingState, this.onComplete, 2));
                }
                return Unit.INSTANCE;
            default:
                SheetState holder = this.state;
                // Branches on the ordinal of the current value. Ordinal 1 finishes immediately,
                // ordinal 2 expands, and ordinal 0 or any other value hides.
                switch (((SheetValue) ((MutableState) holder.holder.currentValue).getValue()).ordinal()) {
                    case 1:
                        this.onComplete.invoke();
                        return Unit.INSTANCE;
                    case 2:
                        ExpandAction expandAction = new ExpandAction(holder, null);
                        NetworkUtils.launch(this.scope, null, null, expandAction, 3);
                        return Unit.INSTANCE;
                    default:
                        HideAction hideAction = new HideAction(holder, null);
                        NetworkUtils.launch(this.scope, null, null, hideAction, 3);
                        return Unit.INSTANCE;
                }
        }
    }
}
