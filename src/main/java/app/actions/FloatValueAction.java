/*
 * Binds one float to a one-argument listener so it can be fired later as a no-argument action,
 * boxing the value on each call and returning Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FloatValueAction implements Function0 {
    public final float value;
    public final Function1 listener;

    public FloatValueAction(Function1 listener, float value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.listener.invoke(Float.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
