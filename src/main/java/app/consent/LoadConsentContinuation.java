/*
 * Holds the suspended state of ConsentManager.requestConsent and re-enters that function with
 * itself as the frame on resumption.
 */
package app.consent;

import app.util.lambdas.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConsentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConsentManager manager;
    /**
     * A mutable slot on the frame, so its value can survive a suspension. This class never assigns
     * it.
     */
    public d_2 resultFlow;

    public LoadConsentContinuation(ConsentManager manager, ContinuationImpl continuation) {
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
