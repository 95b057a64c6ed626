/*
 * Carries the suspended state of JsExecutor.destroy between pauses: when the awaited step
 * completes, invokeSuspend records the outcome, marks the frame as resumed and calls destroy again
 * with this same object.
 */
package app.js.runner;

import com.synerix.android.ump.jsrunner.JsExecutor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util.lambdas.a_2;

public final class JsExecutorDestroyContinuation extends ContinuationImpl {
    public final JsExecutor executor;
    public a_2 engineRef;
    public Object result;
    public int stateBits;

    public JsExecutorDestroyContinuation(JsExecutor jsExecutor, Continuation continuation) {
        super(continuation);
        this.executor = jsExecutor;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // sign bit marks a resumed call for the state machine
        this.stateBits |= 0x80000000;
        // Handing this frame back lets destroy pick up from its saved fields.
        return this.executor.destroy(this);
    }
}
