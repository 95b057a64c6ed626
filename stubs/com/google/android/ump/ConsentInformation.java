// Stand-in for Google's User Messaging Platform ConsentInformation (not on Maven Central). The info update
// succeeds on the main thread and leaves the status test code chose (default: consent not required).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    static final int NOT_REQUIRED = 1;
    static final int OBTAINED = 3;

    /** Status the next info update reports; set from test code (2 = required). */
    public static int statusAfterUpdate = NOT_REQUIRED;

    int status;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status != OBTAINED) status = statusAfterUpdate;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return status;
    }

    /** As UMP's reset(), for tests: back to the unknown status. */
    public void reset() {
        status = 0;
    }

    public boolean isConsentFormAvailable() {
        return true;
    }
}
