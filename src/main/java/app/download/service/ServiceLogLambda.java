/*
 * Produces, on invoke, either the notification factory of the held MediaXDownloadService or a log
 * line about it. Variant 0 returns the factory; variant 1 returns onDestroy text, 2 returns
 * onCreate text, and any other value returns Start foreground text.
 */
package app.download.service;

import com.synerix.android.downloader.scaffold.common.downloader.service.MediaXDownloadService;

public final class ServiceLogLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MediaXDownloadService service;

    public ServiceLogLambda(MediaXDownloadService service, int variant) {
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        MediaXDownloadService service = this.service;
        // For a service class whose simple name is DownloadSvc, variant 2 yields DownloadSvc
        // onCreate. with the period included.
        switch (this.variant) {
            case 0: {
                int defaultFlags = MediaXDownloadService.DEFAULT_FLAGS;
                // Unlike the other branches, this one returns the factory object itself, not a
                // String.
                return service.createNotificationFactory();
            }
            case 1: {
                int defaultFlags = MediaXDownloadService.DEFAULT_FLAGS;
                return service.getClass().getSimpleName().concat(" onDestroy.");
            }
            case 2: {
                int defaultFlags = MediaXDownloadService.DEFAULT_FLAGS;
                return service.getClass().getSimpleName().concat(" onCreate.");
            }
            default: {
                int defaultFlags = MediaXDownloadService.DEFAULT_FLAGS;
                return service.getClass().getSimpleName().concat(" Start foreground");
            }
        }
    }
}
