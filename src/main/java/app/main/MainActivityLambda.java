package app.main;

import android.os.Build;

import app.core.utils.ResultUtils;
import app.ui.helpers.UiHelper;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

/**
 * Runs one of several zero-argument actions for the activity, chosen by kind. Any kind above 4
 * falls into the default branch, which checks for an app upgrade. Kinds 3 and 4 (the storage
 * permission helper below API 30, which MainActivity never builds) stand in
 * MainActivityLambdaMerged.java, out of the build.
 */
public final class MainActivityLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Object obj2;
                // Any throwable from going home is captured as a failure value, so it never
                // propagates out of invoke.
                try {
                    UiHelper.goToHomeScreen();
                    obj2 = unit;
                } catch (Throwable th) {
                    obj2 = ResultUtils.createFailure(th);
                }
                // Close the activity when leaving to the home screen failed
                if (obj2 instanceof kotlin.Result.Failure) {
                    mainActivity.finish();
                }
                return unit;
            case 1:
                mainActivity.getViewModel().setCurrentPage(0);
                return unit;
            case 2:
                return new MainActivityHolder(mainActivity);
            default:
                mainActivity.checkAppUpgrade();
                return unit;
        }
    }
}
