/*
 * Holds the locals of EventUploader.claimPendingFiles across suspension. On resume it stores the
 * result and calls claimPendingFiles again with itself.
 */
package app.upload;

import kotlin.coroutines.Continuation;

import app.util.lambdas.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadStateContinuation extends ContinuationImpl {

    /**
     * cursor and flow start as null and sit on the same object that is passed back on every
     * resume, so they carry values between calls.
     */
    public EventUploader cursor;
    public d_2 flow;
    public final EventUploader uploader;
    public Object result;
    public int stateBits;

    public UploadStateContinuation(EventUploader uploader, Continuation continuation) {
        super(continuation);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumed call before re-entering the suspend function
        this.stateBits |= 0x80000000;
        return this.uploader.claimPendingFiles(this);
    }
}
