/*
 * Reads the Number held in a stored l9.i_2 state and returns it as a boxed float. Both kinds
 * behave the same, and a value that is not a Number throws ClassCastException.
 */
package app.download3;

import kotlin.jvm.functions.Function0;

public final class FloatValueProvider implements Function0 {
    public final int kind;
    public final l9.i_2 stateValue;

    public FloatValueProvider(l9.i_2 state, int i) {
        kind = i;
        stateValue = state;
    }

    @Override
    public final Object invoke() {
        int kindValue = this.kind;
        l9.i_2 state = this.stateValue;
        switch (kindValue) {
            case 0:
                return ((Number) state.getValue()).floatValue();
            default:
                return ((Number) state.getValue()).floatValue();
        }
    }
}
