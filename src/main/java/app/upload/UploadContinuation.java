/*
 * Holds the locals of EventUploader.flushEvents across suspension points. On resume it stores the
 * result and calls flushEvents again with itself as the continuation.
 */
package app.upload;

import com.synerix.android.analytics.realtimeevent.model.EventBundle;

import app.util.lambdas.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {

    /**
     * cursor, event and flow start as null and live on the one object that is passed back on every
     * resume.
     */
    public EventUploader cursor;
    public EventBundle event;
    public d_2 flow;
    public final EventUploader uploader;
    public Object result;
    public int stateBits;

    public UploadContinuation(EventUploader uploader, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumed call before re-entering the suspend function
        this.stateBits |= 0x80000000;
        // The first argument is null on every resume, and flushEvents receives this same object
        // each time.
        return this.uploader.flushEvents(null, this);
    }
}
