package app.actions;

import gu.ActionCallback;
import gu.Function0;
import rt.Unit;

/**
 * Hands the captured float to the listener each time it is invoked, boxed as a Float.
 */
public final class FloatValueAction implements Function0 {
    public final float value;
    public final ActionCallback listener;

    public FloatValueAction(ActionCallback listener, float value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.listener.invoke(Float.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
