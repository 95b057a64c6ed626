/*
 * Sends the negation of a stored boolean to a one-argument callback and returns Unit, so a control
 * whose current value is true asks for false, and the reverse.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0 {
    // Selects the branch taken by invoke().
    public final int id;
    public final Function1 callback;
    /**
     * Set when the instance is built and never updated by invoke, so repeated calls on the same
     * instance send the same negated value.
     */
    public final boolean value;

    public ToggleCallback(Function1 callback, boolean value, int id) {
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every id branch does the same thing, so id does not change the outcome.
        switch (this.id) {
            case 0:
                // With value false, the callback receives Boolean.TRUE.
                Boolean valueOf = Boolean.valueOf(!this.value);
                this.callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 1:
                Boolean valueOf2 = Boolean.valueOf(!this.value);
                this.callback.invoke(valueOf2);
                return Unit.INSTANCE;
            case 2:
                Boolean valueOf3 = Boolean.valueOf(!this.value);
                this.callback.invoke(valueOf3);
                return Unit.INSTANCE;
            case 3:
                Boolean valueOf4 = Boolean.valueOf(!this.value);
                this.callback.invoke(valueOf4);
                return Unit.INSTANCE;
            case 4:
                Boolean valueOf5 = Boolean.valueOf(!this.value);
                this.callback.invoke(valueOf5);
                return Unit.INSTANCE;
            default:
                Boolean valueOf6 = Boolean.valueOf(!this.value);
                this.callback.invoke(valueOf6);
                return Unit.INSTANCE;
        }
    }
}
