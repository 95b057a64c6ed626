/*
 * Zero-argument action bound to a DownloadGuideActivity, with a caseId fixed at construction that
 * selects what the action does.
 */
package app.action2;

import android.app.Activity;
import android.content.Intent;

import app.services.AppServices;

import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DownloadGuideLambda implements Function0 {

    /**
     * 0 selects the intent-extra read; every other value, negative included, selects the open-app
     * path.
     */
    public final int caseId;
    public final DownloadGuideActivity activity;

    public DownloadGuideLambda(DownloadGuideActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    // Case 0 reads the "from" extra of the launching intent; any other case opens the target app.
    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                int zeroCode = DownloadGuideActivity.ZERO_CODE;
                Intent intent = activity.getIntent();
                // Yields null when the activity has no intent or the intent has no "from" extra,
                // so callers must handle a null result.
                return intent != null ? intent.getStringExtra("from") : null;
            }
            default: {
                int zeroCode = DownloadGuideActivity.ZERO_CODE;
                AppServices.getWindowControl().openApp(activity);
                // This path returns Unit rather than a string, so the result type depends on
                // caseId.
                return Unit.INSTANCE;
            }
        }
    }
}
