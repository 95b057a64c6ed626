package app.installreferrer;

import xt.c_2;

public final class ReferrerFetchContinuation extends c_2 {
    public final InstallReferrerRepository fetcher;
    public int label;
    public Object result;

    public ReferrerFetchContinuation(InstallReferrerRepository fetcher, c_2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering parseReferrerParams with this same frame.
        // The low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return fetcher.parseReferrerParams(this);
    }
}
