/*
 * Saved coroutine state for EventDispatchCollector.dismissLoginAfterDelay. invokeSuspend records
 * the resumed value, sets the sign bit of label, and re-enters that method with 0 and this object.
 */
package app.webview.ui;

import app.ui.actions.EventDispatchCollector;

import kotlin.coroutines.Continuation;

public final class WebLoginDelayState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EventDispatchCollector owner;

    public WebLoginDelayState(EventDispatchCollector $super, Continuation continuation) {
        super(continuation);
        owner = $super;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.dismissLoginAfterDelay(0, this);
    }
}
