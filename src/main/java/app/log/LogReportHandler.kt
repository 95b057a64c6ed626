package app.log

import java.io.File

/** Uploads one collected log file as folder/key; true when it was stored. */
interface LogReportHandler {
    suspend fun uploadLogReport(folder: String, key: String, file: File): Boolean
}
