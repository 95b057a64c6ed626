/*
 * Ends a pending consent-information update with a failure that names the platform and carries the
 * error code and message.
 */
package app.consent;

import bx.l_2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.core.utils.i1_2;

import rt.n;

public final class ConsentInfoUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final l_2 continuation;

    public ConsentInfoUpdateFailureListener(l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // For code 1 and message "bad", this builds
        // "[UserMessagingPlatform]onConsentInfoUpdateFailure(1): bad" before resuming.
        n failure = i1_2.t(new Exception("[UserMessagingPlatform]onConsentInfoUpdateFailure(" + formError.getErrorCode() + "): " + formError.getMessage()));
        continuation.resumeWith(failure);
    }
}
