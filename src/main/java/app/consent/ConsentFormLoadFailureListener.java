/*
 * Ends a pending consent-form load with a failure built from the form error's code and message.
 */
package app.consent;

import bx.l_2;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.core.utils.i1_2;

import rt.n;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final l_2 continuation;

    public ConsentFormLoadFailureListener(l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // For error code 2 and message "timeout", the exception text is "Load form error(2):
        // timeout". It passes through i1_2.t before the continuation resumes.
        n failure = i1_2.t(new Exception("Load form error(" + formError.getErrorCode() + "): " + formError.getMessage()));
        continuation.resumeWith(failure);
    }
}
