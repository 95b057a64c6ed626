/*
 * Saves the progress of JsExecutor.evaluate across a suspension and, once the awaited work
 * finishes, feeds the outcome back by calling evaluate again with this frame.
 */
package app.js.runner;

import com.synerix.android.ump.jsrunner.JsExecutor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsExecutorEvaluateContinuation extends ContinuationImpl {
    public String script;
    public JsExecutor executor;
    public Object result;
    public int stateBits;
    public long timestamp;
    public final JsExecutor owner;

    public JsExecutorEvaluateContinuation(JsExecutor jsExecutor, Continuation continuation) {
        super(continuation);
        this.owner = jsExecutor;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // sign bit marks a resumed call for the state machine
        this.stateBits |= 0x80000000;
        // Both arguments are null here; on re-entry this frame, with its saved script, executor
        // and timestamp fields, is what carries the call's state.
        return this.owner.evaluate(null, null, this);
    }
}
