/*
 * Continuation frame for PreferenceStores.saveString that holds a key, the resumed result and
 * label; on resume it calls saveString with null arguments and this frame.
 */
package app.core3;

import kotlin.coroutines.Continuation;

public final class ProfileTabsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int label;

    public ProfileTabsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return PreferenceStores.saveString(null, null, this);
    }
}
