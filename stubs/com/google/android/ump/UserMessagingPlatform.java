// Stand-in for Google's User Messaging Platform entry point (not on Maven Central): one shared consent
// information, and a consent form that loads (posted to the main thread) unless test code sets loadError.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    static final ConsentInformation INFORMATION = new ConsentInformation();

    /** When set (from test code), loading the form fails with this error. */
    public static FormError loadError;

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        FormError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) onFailure.onConsentFormLoadFailure(error);
            else onSuccess.onConsentFormLoadSuccess(new ConsentForm());
        });
    }
}
