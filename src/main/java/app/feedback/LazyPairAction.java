/*
 * Function0 that reads two Compose states and hands their current values to a two-argument action.
 * Kind 0 passes a Set from textState and the text of a TextInputValue from flagState. Any other
 * kind passes a Boolean from flagState and a String from textState.
 */
package app.feedback;

import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import textinput.TextInputValue;

public final class LazyPairAction
implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 action;
    public final MutableState flagState;
    public final MutableState textState;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Set selected = (Set)this.textState.getValue();
                String text = ((TextInputValue)this.flagState.getValue()).content.text;
                this.action.invoke(selected, text);
                return Unit.INSTANCE;
            }
            default: {
                Boolean flag = (Boolean)this.flagState.getValue();
                // Unboxing throws if the state holds null, so the action is not reached in that
                // case.
                flag.booleanValue();
                String text = (String)this.textState.getValue();
                this.action.invoke(flag, text);
                return Unit.INSTANCE;
            }
        }
    }

    public LazyPairAction(kotlin.jvm.functions.Function2 action, MutableState flagState, MutableState textState, int kind) {
        this.kind = kind;
        this.action = action;
        this.flagState = flagState;
        this.textState = textState;
    }
}
