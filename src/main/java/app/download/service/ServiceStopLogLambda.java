/*
 * Builds log text about a MediaXDownloadService stop reason on invoke. The constructor's argument
 * order sets the variant: service first gives the onStartCommand message, and stop reason first
 * gives a message that also reports whether the service is in the foreground.
 */
package app.download.service;

import com.synerix.android.downloader.scaffold.common.downloader.service.MediaXDownloadService;

public final class ServiceStopLogLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final int stopReason;
    public final MediaXDownloadService service;

    /**
     * Stop reason first selects variant 1.
     */
    public ServiceStopLogLambda(int stopReason, MediaXDownloadService service) {
        this.variant = 1;
        this.stopReason = stopReason;
        this.service = service;
    }

    /**
     * Service first selects variant 0.
     */
    public ServiceStopLogLambda(MediaXDownloadService service, int stopReason) {
        this.variant = 0;
        this.service = service;
        this.stopReason = stopReason;
    }

    @Override
    public final Object invoke() {
        int stopReason = this.stopReason;
        MediaXDownloadService service = this.service;
        switch (this.variant) {
            case 0: {
                int defaultFlags = MediaXDownloadService.DEFAULT_FLAGS;
                // A class named Svc with stopReason 3 gives Svc onStartCommand, stopReason=3.
                return new StringBuilder(service.getClass().getSimpleName())
                        .append(" onStartCommand, stopReason=").append(stopReason).toString();
            }
            default:
                // isForeground is read when invoke runs, not when the lambda is built, so the text
                // shows the state at logging time.
                String str3 = "Get stopReason=" + stopReason + ", notificationDisplayed=" + service.isForeground() + ", will stopSelf";
                return str3;
        }
    }
}
