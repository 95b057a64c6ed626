/*
 * Keeps the intermediate values of JsExecutor.init (the config, context, QuickJsEngine and a
 * timestamp) while init is suspended, and restarts init with this frame when the awaited result
 * arrives.
 */
package app.js.runner;

import com.synerix.android.ump.jsrunner.JsExecutor;
import com.synerix.android.ump.jsrunner.js.QuickJsEngine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsExecutorInitContinuation extends ContinuationImpl {
    public Object config;
    public Object context;
    public QuickJsEngine engine;
    public Object result;
    public int stateBits;
    public long timestamp;
    public final JsExecutor owner;

    public JsExecutorInitContinuation(JsExecutor jsExecutor, Continuation continuation) {
        super(continuation);
        this.owner = jsExecutor;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // sign bit marks a resumed call for the state machine
        this.stateBits |= 0x80000000;
        // Init is called with a null first argument; what it resumes with is the outcome stored in
        // result and the fields saved on this frame.
        return this.owner.init(null, this);
    }
}
