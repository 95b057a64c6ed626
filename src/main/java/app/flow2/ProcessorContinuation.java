/*
 * Frame for a suspended SettingsStore.resetValue call. Resuming stores the result, sets the top
 * bit of label, and calls resetValue on the captured store again with this frame.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl
{
    public int label;
    public final SettingsStore store;
    public Object result;
    public String key;

    public ProcessorContinuation(final SettingsStore store, final ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return store.resetValue(null, this);
    }
}
