/*
 * Ends a pending consent-form load by resuming the waiting continuation with the loaded form as
 * its value.
 */
package app.consent;

import bx.l_2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final l_2 continuation;

    public ConsentFormLoadSuccessListener(l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // The form is passed directly, without the i1_2.t wrapping used on the failure paths.
        continuation.resumeWith(form);
    }
}
