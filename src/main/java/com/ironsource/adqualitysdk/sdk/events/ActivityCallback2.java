/*
 * Declares the callbacks that receive an Activity's resume and pause notifications.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

public interface ActivityCallback2 {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
