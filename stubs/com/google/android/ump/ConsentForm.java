// Stand-in for Google's User Messaging Platform ConsentForm (not on Maven Central). show() counts the showing,
// records consent as obtained and reports the dismissal on the main thread, as the user closing the form would.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    /** How many forms were shown; read from test code. */
    public static int shows;

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        shows++;
        UserMessagingPlatform.INFORMATION.status = ConsentInformation.OBTAINED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
