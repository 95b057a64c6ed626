/*
 * Shared collector that accepts Boolean emissions and finishes each emit at once with Unit,
 * keeping nothing.
 */
package app.postdownload;

import flow.ThemeSettingsHolder;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NoOpFlowCollector
implements ThemeSettingsHolder {
    public static final NoOpFlowCollector INSTANCE;

    static {
        NoOpFlowCollector noOpFlowCollector = new NoOpFlowCollector();
        INSTANCE = noOpFlowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast and unboxing throw for a non-Boolean or null value; otherwise nothing is done
        // with the value.
        boolean flag = (Boolean)value;
        return Unit.INSTANCE;
    }
}
