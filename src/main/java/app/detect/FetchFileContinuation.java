package app.detect;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Minimal coroutine (CPS) frame for SingleFileHttpFetcher.fetchFile(). */
public final class FetchFileContinuation extends ContinuationImpl {
    /** Binding to the fetcher that owns this frame. */
    public final SingleFileHttpFetcher owner;

    /** CPS state fields. */
    public Object result;
    public int label;

    /**
     * Holds the file across a suspension point.
     */
    public File file;

    public FetchFileContinuation(SingleFileHttpFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so fetchFile continues from label in this frame.
        this.label = this.label | Integer.MIN_VALUE;
        // Inputs are null on resume; this frame carries the state.
        return owner.fetchFile(null, null, this);
    }
}
