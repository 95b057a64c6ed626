/*
 * Function object for StoragePermissionHelper whose branch selects what it does: branch 0 returns
 * the host's activity, and any other value calls requestPermissions and returns Unit.
 */
package app.permission;

import app.main.MainActivityLambda;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PermissionLambda implements Function0 {
    public final int branch;

    public final StoragePermissionHelper owner;

    public PermissionLambda(final StoragePermissionHelper owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        StoragePermissionHelper helper = this.owner;
        switch (this.branch) {
            case 0:
                MainActivityLambda host = helper.host;
                boolean active = MainActivity.isActive;
                // Supplies the activity lazily for StoragePermissionHelper.contextLazy, which
                // isGranted casts to ComponentActivity.
                return host.activity;
            default:
                helper.requestPermissions();
                return Unit.INSTANCE;
        }
    }
}
