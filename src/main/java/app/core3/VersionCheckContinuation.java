/*
 * Continuation frame for PreferenceStores.saveBoolean that holds a key, a value, the resumed
 * result and label; on resume it calls saveBoolean with null, null and false and this frame.
 */
package app.core3;

import kotlin.coroutines.Continuation;

public final class VersionCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public boolean value;
    public Object result;
    public int label;

    public VersionCheckContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return PreferenceStores.saveBoolean(null, null, false, this);
    }
}
