/*
 * Saved state for AppHelpers.loadLongSetting: on resume it stores the result, flags re-entry with
 * the sign bit of loadState and calls loadLongSetting again with this continuation.
 */
package app.startup;

import app.core.utils.AppHelpers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StartupContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int loadState;
    public StartupContinuation(Continuation completion) { super(completion); }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.loadState |= Integer.MIN_VALUE;
        return AppHelpers.loadLongSetting(null, null, (Continuation) this);
    }
}
