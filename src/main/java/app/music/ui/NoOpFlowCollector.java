/*
 * Flow collector that accepts and ignores every value, returning Unit at once without suspending;
 * one shared instance is created when the class loads.
 */
package app.music.ui;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NoOpFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final app.music.ui.NoOpFlowCollector instance;

    static {
        NoOpFlowCollector noOpFlowCollector;
        instance = noOpFlowCollector = new NoOpFlowCollector();
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
