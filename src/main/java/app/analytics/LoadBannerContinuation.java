/*
 * Frame for a suspended readStringSetting call. On resume it saves the result, sets the top bit of
 * state, and calls readStringSetting again with itself so the call continues from this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;

import app.ui.AppUtilsKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBannerContinuation extends ContinuationImpl
{
    public String key;

    public int state;
    public Object result;
    public LoadBannerContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        int state = this.state;
        state |= Integer.MIN_VALUE;
        this.state = state;
        return AppUtilsKt.readStringSetting(null, null, this);
    }
}
