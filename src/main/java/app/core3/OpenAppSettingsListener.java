/*
 * Dialog click handler that dismisses the dialog and then takes one of two paths, chosen by
 * useCallback at construction. With useCallback set, it only runs the permission callback.
 * Otherwise it opens the system app-details settings screen for the held package name and then
 * runs onDone.
 */
package app.core3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import app.core.utils.ResultUtils;
import app.focus.FocusActionLambda;
import app.permission.PermissionLambda;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final boolean useCallback;
    public final PermissionLambda callback;
    public final ComponentActivity activity;
    public final String packageName;
    public final FocusActionLambda onDone;

    public OpenAppSettingsListener(boolean useCallback, PermissionLambda callback, ComponentActivity activity, String packageName, FocusActionLambda onDone) {
        this.useCallback = useCallback;
        this.callback = callback;
        this.activity = activity;
        this.packageName = packageName;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // This path returns right after the callback, so onDone does not run here.
        if (this.useCallback) {
            this.callback.invoke();
            return;
        }
        ComponentActivity activity = this.activity;
        String packageName = this.packageName;
        // A failure to start the activity is logged and not rethrown, so onDone still runs after
        // it.
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
            intent.setFlags(268435456);
            // The app-details screen is addressed by a package: URI built from the held name.
            intent.setData(Uri.fromParts("package", packageName, null));
            activity.startActivity(intent);
        } catch (Throwable th) {
            ResultUtils.logThrowable(th);
        }
        this.onDone.invoke();
    }
}
