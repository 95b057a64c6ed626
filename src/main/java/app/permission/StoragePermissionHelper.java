package app.permission;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.d1_2;
import androidx.room.o0_2;

import amp.AmpSettings;
import app.core.utils.AppHelpers;
import app.download.ui3.UiHelpers;
import app.main.MainActivityLambda;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

import permissions.PermissionHelper;
import result.ResultLauncher;
import kotlin.Lazy;

/**
 * Storage permission helper for the main activity host. The constructor registers an
 * activity-result launcher for the write and read external-storage permissions, with its result
 * routed to a callback through FunctionListener. isGranted checks both permissions against the
 * host activity, which is resolved lazily. onResume reissues a request marked by pendingRequest.
 */
public final class StoragePermissionHelper implements PermissionHelper {
    public final MainActivityLambda host;
    public final String storeName;
    public final String storeKey;
    public final o0_2 primaryStore;
    public final o0_2 secondaryStore;
    public final Lazy contextLazy;
    public final String[] permissions;
    public boolean pendingRequest;
    public final ResultLauncher launcher;

    public StoragePermissionHelper(MainActivityLambda host, o0_2 primaryStore, o0_2 secondaryStore, String storeName, String storeKey) {
        this.host = host;
        this.storeName = storeName;
        this.storeKey = storeKey;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        // Branch 0 of PermissionLambda returns host.activity, resolved on first getValue instead
        // of at construction.
        this.contextLazy = AppHelpers.unsafeLazy(new PermissionLambda(this, 0));
        this.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        AmpSettings resultCallback = new AmpSettings(this, 5);
        d1_2 contract = new d1_2(1);
        boolean active = MainActivity.isActive;
        // Registration happens in the constructor, because Android requires
        // registerForActivityResult before the activity reaches STARTED.
        this.launcher = host.activity.registerForActivityResult(contract, new FunctionListener(resultCallback));
    }

    @Override
    public final void goToSettings() {
        com.bumptech.glide.c_2.O0(this);
    }

    @Override
    public final void requestPermissions() {
        // Launches one request covering both storage permissions together.
        this.launcher.launch(this.permissions);
    }

    @Override
    public final boolean isGranted() {
        ComponentActivity activity = (ComponentActivity) this.contextLazy.getValue();
        return UiHelpers.hasAllPermissions(activity, this.permissions);
    }

    @Override
    public final void onResume() {
        if (this.pendingRequest) {
            // Cleared before requesting, so a later resume does not launch again unless the flag
            // is set anew.
            this.pendingRequest = false;
            this.requestPermissions();
        }
    }
}
