/*
 * Keeps realtime events in JSON batch files under a "pending" directory. Each flush merges the
 * small pending files and the new event into one new file, then deletes the files it merged.
 * claimPendingFiles moves every pending file into "uploading". Both take the same mutex, so a
 * flush and a claim never interleave.
 */
package app.upload

import com.synerix.android.analytics.realtimeevent.model.EventBundle
import com.synerix.android.analytics.realtimeevent.model.EventUploadContent
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.concurrent.atomic.AtomicLong

class EventUploader(
    @JvmField val pendingDirProvider: () -> File,
    val json: Gson,
) {

    val sequence = AtomicLong(0)

    val mutex = Mutex()

    suspend fun flushEvents(
        event: EventBundle,
    ) {
        // Any failure, including a write error, is swallowed, so the event is lost silently.
        runCatching {
            mutex.withLock {
                val pendingDir = File(pendingDirProvider(), "pending")
                pendingDir.mkdirs()

                // Files of 1 MiB or more are neither merged nor deleted; they wait for the next
                // claim.
                val pendingFiles = pendingDir.listFiles()
                    ?.filter { file -> file.isFile && file.length() < 1024 * 1024 }
                    ?.toList()
                    .orEmpty()

                // Unparseable files add no events but are still deleted below, so their contents
                // are dropped.
                val allEvents = readEvents(pendingFiles) + event

                // write all events back to disk
                writeBatch(pendingDir, allEvents)

                // delete pending files
                pendingFiles.forEach { file ->
                    file.delete()
                }
            }
        }
    }

    fun readEvents(files: List<File>): List<EventBundle> {
        val bundes = arrayListOf<List<EventBundle>>()
        // Each file is parsed on its own, so one corrupt file does not stop the others from being
        // read.
        for (f in files) {
            runCatching {
                json.fromJson(f.readText(), EventUploadContent::class.java)
            }.getOrNull()?.events?.let { events ->
                bundes.add(events)
            }
        }
        return bundes.flatten()
    }

    suspend fun claimPendingFiles() {
        mutex.withLock {
            val pendingDir = File(pendingDirProvider(), "pending")
            pendingDir.mkdirs()

            // Every entry is moved, including large files. A failed renameTo is ignored, and the
            // file stays in pending.
            val pendingFiles = pendingDir.listFiles { _, _ -> true }.orEmpty()
            for (file in pendingFiles) {
                val uploadingDir = File(pendingDirProvider(), "uploading")
                uploadingDir.mkdirs()
                val newFile = File(uploadingDir, file.name)
                file.renameTo(newFile)
            }
        }
    }

    fun writeBatch(
        pendingDir: File,
        allEvents: List<EventBundle>,
    ) {
        // For example, 1000 ms, sequence 7 and 3 events give the name "10007_3"; the counter keeps
        // names distinct within one millisecond.
        val name = "${System.currentTimeMillis()}${sequence.incrementAndGet()}_${allEvents.size}"
        val content = EventUploadContent(allEvents)
        File(pendingDir, name).run {
            parentFile?.mkdirs()
            writeText(json.toJson(content))
        }
    }
}
