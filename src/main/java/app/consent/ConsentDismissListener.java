/*
 * When the consent form is dismissed, clears the manager's request flag and starts a
 * ShowConsentFormContinuation, which unlocks the manager.
 */
package app.consent;

import bx.g0_2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager manager;

    public ConsentDismissListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The flag is cleared before the coroutine starts. formError is not read, so a dismissal
        // with an error takes this same path.
        manager.consentRequested = false;
        g0_2.B(g0_2.d(), null, null, new ShowConsentFormContinuation(manager, null), 3);
    }
}
