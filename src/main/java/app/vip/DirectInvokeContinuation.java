/*
 * Frame for EventDispatchCollector.finishPurchaseAfterDelay: it holds the resumed flag and the
 * last outcome while that call is paused, then re-invokes it with this object once the wait ends.
 */
package app.vip;

import app.ui.actions.EventDispatchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DirectInvokeContinuation extends ContinuationImpl {
    public final EventDispatchCollector owner;
    public boolean resumed;
    public Object result;
    public int stateBits;

    public DirectInvokeContinuation(EventDispatchCollector collector, Continuation continuation2) {
        super(continuation2);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // sign bit marks a resumed call for the state machine
        this.stateBits |= 0x80000000;
        // The first argument is always false on re-entry; state from before the pause comes from
        // this frame.
        return this.owner.finishPurchaseAfterDelay(false, ((Continuation) this));
    }
}
