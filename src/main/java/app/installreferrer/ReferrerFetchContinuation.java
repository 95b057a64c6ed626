/*
 * Holds the suspended state of the repository's parseReferrerParams. Resuming stores the result,
 * sets the top bit of label and calls parseReferrerParams again with this frame, which continues
 * from its saved label.
 */
package app.installreferrer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReferrerFetchContinuation extends ContinuationImpl {
    public final InstallReferrerRepository fetcher;
    public int label;
    public Object result;

    public ReferrerFetchContinuation(InstallReferrerRepository fetcher, ContinuationImpl completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fetcher.parseReferrerParams(this);
    }
}
