/*
 * Supplies a no-argument callback bound to a PrivacyActivity that opens one of three web pages
 * from the remote config in that activity. The variant fixed at construction picks the page: 0
 * opens the privacy URI, 1 the disclaimer URI, and any other value the terms URI.
 */
package app.clipboard;

import com.synerix.android.downloader.scaffold.ui.feature.privacy.PrivacyActivity;

import app.image.AppUtils;

import app.services.AppServices;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrivacyLinkAction implements Function0 {

    public final int variant;

    public final PrivacyActivity activity;

    public PrivacyLinkAction(PrivacyActivity access, int variant) {
        this.variant = variant;
        this.activity = access;
    }

    @Override
    public final Object invoke() {
        Unit kt = Unit.INSTANCE;
        PrivacyActivity this$0 = this.activity;
        switch (this.variant) {
            case 0: {
                int stable = PrivacyActivity.stable;
                this$0.getClass();
                // The URI is read from the settings manager on every call, so a remote config
                // change made after construction is used.
                AppUtils.openWebPageDefault(this$0, AppServices.getSettingsManager().remoteConfig.privacyUri);
                return kt;
            }
            case 1: {
                int stable = PrivacyActivity.stable;
                this$0.getClass();
                AppUtils.openWebPageDefault(this$0, AppServices.getSettingsManager().remoteConfig.disclaimerUri);
                return kt;
            }
            default: {
                int stable = PrivacyActivity.stable;
                this$0.getClass();
                AppUtils.openWebPageDefault(this$0, AppServices.getSettingsManager().remoteConfig.termUri);
                return kt;
            }
        }
    }
}
