/*
 * Suspension state for the static PostDownloadManager.processIterator, keeping the iterator in a
 * field so iteration continues from the same position after resuming.
 */
package app.postdownload;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeIteratorContinuation extends ContinuationImpl {
    public Object result;
    public Iterator iterator;
    public int label;
    public final PostDownloadManager owner;

    public ResumeIteratorContinuation(
            PostDownloadManager processor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Same resume pattern as the other continuations: flag the sign bit of label, then call
        // processIterator with the owner, a null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return PostDownloadManager.processIterator(this.owner, null, this);
    }
}
