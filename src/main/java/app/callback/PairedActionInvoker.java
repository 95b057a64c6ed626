/*
 * Runs two no-argument callbacks in sequence, first and then second, and returns Unit; every id
 * branch does the same.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedActionInvoker implements Function0 {
    // Selects the branch taken by invoke().
    public final int id;
    public final Function0 first;
    public final Function0 second;

    public PairedActionInvoker(Function0 first, Function0 second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // If first throws, second does not run and the exception reaches the caller.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
