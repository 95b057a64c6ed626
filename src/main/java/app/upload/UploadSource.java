/*
 * Supplies one value from an AnalyticsTracker, chosen by kind: 0 gives the user id, 1 gives the
 * uploading directory, and any other kind gives a log message with the campaign parameters.
 */
package app.upload;

import kotlin.jvm.functions.Function0;

import java.io.File;

public final class UploadSource implements Function0 {
    public final int kind;
    public final AnalyticsTracker owner;

    public UploadSource(AnalyticsTracker analyticsTracker, int i) {
        kind = i;
        owner = analyticsTracker;
    }

    @Override
    public final Object invoke() {
        int kindValue = this.kind;
        AnalyticsTracker tracker = this.owner;
        switch (kindValue) {
            case 0:
                return tracker.userId;
            case 1:
                EventUploader eventUploader = tracker.uploader;
                eventUploader.getClass();
                // The directory is resolved under whatever pendingDirProvider returns on each
                // call. The result of mkdirs is not checked, so an existing directory is returned
                // as is.
                File uploadingDir = new File((File) eventUploader.pendingDirProvider.invoke(), "uploading");
                uploadingDir.mkdirs();
                return uploadingDir;
            default:
                return "Finish fetch referer info: " + tracker.campaignParams;
        }
    }
}
