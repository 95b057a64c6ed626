package app.feedback;

import java.util.Set;

import p1.BooleanLiveData;

import rt.b0_2;

import textinput.TextInputValue;

/**
 * Reads both states when invoked, not at construction, and hands them to action.
 */
public final class LazyPairAction
implements gu.a_2 {
    public final gu.n action;
    public final BooleanLiveData flagState;
    public final BooleanLiveData textState;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a Set in textState and a TextInputValue in flagState. Other kinds
                // expect a non-null Boolean and a String.
                Set selected = (Set)this.textState.getValue();
                String text = ((TextInputValue)this.flagState.getValue()).content.text;
                this.action.invoke(selected, text);
                return b0_2.a;
            }
            default: {
                Boolean flag = (Boolean)this.flagState.getValue();
                flag.booleanValue();
                String text = (String)this.textState.getValue();
                this.action.invoke(flag, text);
                return b0_2.a;
            }
        }
    }

    public LazyPairAction(gu.n action, BooleanLiveData flagState, BooleanLiveData textState, int kind) {
        this.kind = kind;
        this.action = action;
        this.flagState = flagState;
        this.textState = textState;
    }
}
