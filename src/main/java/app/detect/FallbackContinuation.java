package app.detect;

import fetch.FetchAllIdsCont;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Minimal coroutine (CPS) frame for SingleFileHttpFetcher.fetchWithFallback(). */
public final class FallbackContinuation extends ContinuationImpl {
    /** Binding to the fetcher that owns this frame. */
    public final SingleFileHttpFetcher owner;

    /** CPS state fields. */
    public Object result;
    public int label;

    /**
     * request and error below are kept across suspension points.
     */
    public FetchAllIdsCont request;

    public Throwable error;

    public FallbackContinuation(SingleFileHttpFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so fetchWithFallback continues from label instead of
        // restarting.
        this.label = this.label | Integer.MIN_VALUE;
        // The null input is not used on resume.
        return owner.fetchWithFallback(null, this);
    }
}
