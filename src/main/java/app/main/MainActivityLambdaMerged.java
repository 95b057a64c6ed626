package app.main;

import android.os.Build;

import app.permission.NoOpPermissionHelper;
import app.permission.StoragePermissionHelper;
import app.services.AppServices;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

/**
 * Kinds 3 and 4 of MainActivityLambda, moved unchanged: the storage permission helper below API
 * 30, which nothing in the build constructs. Out of the build (build/excluded.txt).
 */
public final class MainActivityLambdaMerged implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityLambdaMerged(MainActivity mainActivity, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 3:
                // From API 30 on, no storage permission is requested, so a helper that does
                // nothing is returned.
                if (Build.VERSION.SDK_INT >= 30) {
                    return new NoOpPermissionHelper();
                }
                // Below API 30 the helper gets a kind 4 lambda that returns this activity, plus
                // references to onPermissionSuccess and finish.
                return new StoragePermissionHelper(new MainActivityLambdaMerged(mainActivity, 4), new androidx.room.o0_2(0, mainActivity, MainActivity.class, "onPermissionSuccess", "onPermissionSuccess()V", 0, 21), new androidx.room.o0_2(0, mainActivity, MainActivity.class, "finish", "finish()V", 0, 22), AppServices.getSettingsManager().permissionSettings.rationaleValue, AppServices.getSettingsManager().permissionSettings.requestValue);
            case 4:
                return mainActivity;
            default:
                return null;
        }
    }
}
