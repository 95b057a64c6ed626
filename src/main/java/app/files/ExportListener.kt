/*
 * Turns a Transformer export's callbacks into a coroutine result. On completion it logs and
 * resumes the waiting continuation with the export result. On error it logs, records an analytics
 * event, reports the exception and resumes with it.
 */
package app.files

import androidx.core.os.bundleOf
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import app.analytics2.report
import app.analytics2.trackEvent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ExportListener constructor(
    private val owner: VideoMuxer,
    private val continuation: CancellableContinuation<ExportResult>

) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        owner.reporter.info {
            "mux_succeed $exportResult"
        }
        continuation.resume(exportResult)

    }

    override fun onError(
        composition: Composition, exportResult: ExportResult,
        exportException: ExportException
    ) {
        owner.reporter.error(exportException){
            "mux_failed"
        }

        trackEvent("mux_failed", bundleOf())
        exportException.report()
        // Makes the suspended export call throw, so muxFiles cancels the transformer and deletes
        // its temporary output.
        continuation.resumeWithException(exportException)
    }
}
