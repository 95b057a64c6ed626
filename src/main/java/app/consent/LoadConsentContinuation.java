package app.consent;

import app.util.lambdas.d_2;

import xt.c_2;

/**
 * Holds the suspended state of manager.requestConsent; resultFlow is kept across suspension and
 * result receives the resumed value.
 */
public final class LoadConsentContinuation extends c_2 {
    public Object result;
    public int label;
    public final ConsentManager manager;
    public d_2 resultFlow;

    public LoadConsentContinuation(ConsentManager manager, c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        return manager.requestConsent(this);
    }
}
