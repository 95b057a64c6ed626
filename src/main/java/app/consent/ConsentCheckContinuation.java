/*
 * Holds the suspended state of ConsentManager.showConsentForm and re-enters that function with
 * itself as the frame when the coroutine resumes.
 */
package app.consent;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConsentManager manager;
    /**
     * A mutable slot on the frame, so its value can outlive a suspension. This class never assigns
     * it.
     */
    public Activity activity;

    public ConsentCheckContinuation(ConsentManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        return manager.showConsentForm(null, 0L, this);
    }
}
