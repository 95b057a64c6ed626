package loghandlers

import android.net.Uri
import app.log.LogReportHandler
import com.google.firebase.Firebase
import com.google.firebase.storage.storage
import com.synerix.android.appcontext.AppContextHolder
import java.io.File
import kotlinx.coroutines.tasks.await
import logging.EventBus

/**
 * Uploads a collected log file to Firebase Storage as
 * <package>/synerix_log_report/<folder>/<key>; any failure is logged and reported as false.
 */
class DefaultLogHandler(val kind: Int) : LogReportHandler {
    override suspend fun uploadLogReport(folder: String, key: String, file: File): Boolean = runCatching {
        val reference = Firebase.storage.reference
            .child(AppContextHolder.appContext.packageName)
            .child("synerix_log_report")
            .child(folder)
            .child(key)
        reference.putFile(Uri.fromFile(file)).await()
        true
    }.getOrElse {
        EventBus.logger.tag("log-upload")
        EventBus.logger.i { "putFile failed: $it" }
        false
    }
}
