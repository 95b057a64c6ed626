/*
 * Permission helper for cases with nothing to ask: isGranted always returns true, and
 * requestPermissions and onResume do nothing.
 */
package app.permission;

import permissions.PermissionHelper;

public final class NoOpPermissionHelper implements PermissionHelper {
    @Override
    public final void goToSettings() {
        com.bumptech.glide.c_2.O0(this);
    }

    @Override
    public final void requestPermissions() {
    }

    @Override
    public final boolean isGranted() {
        return true;
    }

    @Override
    public final void onResume() {
    }
}
