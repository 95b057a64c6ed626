/*
 * Activity lifecycle callback interface extended with foreground and background notifications for
 * an Activity. ActivityRegistry keeps a set of these delegates.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.app.Application;

public interface WebDelegate extends Application.ActivityLifecycleCallbacks {

    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
