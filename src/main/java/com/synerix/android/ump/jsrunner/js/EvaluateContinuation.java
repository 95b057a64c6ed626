/*
 * Holds the suspended state of QuickJsEngine.evaluate: on resume, invokeSuspend records the
 * delivered result and calls evaluate again with this object so it can continue where it stopped.
 */
package com.synerix.android.ump.jsrunner.js;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EvaluateContinuation extends ContinuationImpl {
    public final QuickJsEngine engine;
    public int label;
    public Object result;

    public EvaluateContinuation(QuickJsEngine engine, Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells evaluate to resume from its saved state.
        this.label |= 0x80000000;
        return this.engine.evaluate(null, this);
    }
}
