/*
 * Continuation that holds resume state for UserIdUploader.uploadUserIds and re-enters that method
 * when resumed.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserIdUploader uploader;

    public SuspendContinuation(final UserIdUploader uploader, ContinuationImpl completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then passes this continuation
        // back into uploadUserIds.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadUserIds(this);
    }
}
