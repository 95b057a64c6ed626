/*
 * Logs a download failure at error level under the downloader-download tag. It then switches to
 * the main dispatcher to show an error dialog for the same throwable, and returns once that is
 * done or suspended.
 */
package app.download.error;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import logging.EventBus;
import logging.Sink;
import logging.TaggedLogger;

public final class DownloadErrorLogger {
    public Object logDownloadError(Throwable th2, Continuation<? super Unit> continuation2) {
        TaggedLogger logger = EventBus.logger;
        logger.tag("downloader-download");
        // Priority 6 is the error level; every registered sink receives the throwable.
        if (logger.isLoggable(6)) {
            String message = null;
            // The message is set at the first sink whose own level check passes. Every sink's log
            // method is called whatever its own check returns.
            for (Sink sink : EventBus.trees) {
                if (message == null && sink.isLoggable(6)) {
                    message = "";
                }
                sink.log(6, message, th2);
            }
        }
        Object N = BuildersKt.withContext(Dispatchers.getMain(), (scope, continuation) -> {
            DownloadErrorDialogKt.DownloadErrorDialog(scope, th2);
            return Unit.INSTANCE;
        }, continuation2);
        // If withContext suspended, the suspend marker is returned so the caller waits. Otherwise
        // the dialog step has finished and Unit is returned.
        return N == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? N : Unit.INSTANCE;
    }
}
