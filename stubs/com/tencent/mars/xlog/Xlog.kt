// Stand-in for Tencent Mars xlog (not served on Maven Central), with only the members the app
// calls. It appends plain text lines to <logDir>/<namePrefix>_<yyyyMMdd>.xlog, the files the
// app's log upload picks up, and deletes files there older than the max alive time.
package com.tencent.mars.xlog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Xlog : Log.LogImp {
    private var logDir: File? = null
    private var namePrefix = ""
    private var maxAliveMillis = 10L * 24 * 3600 * 1000
    private val buffer = StringBuilder()

    @Synchronized
    override fun appenderOpen(level: Int, mode: Int, cacheDir: String, logDir: String, namePrefix: String, cacheDays: Int) {
        this.logDir = File(logDir).apply { mkdirs() }
        this.namePrefix = namePrefix
        deleteExpired()
    }

    @Synchronized
    fun setMaxAliveTime(handle: Long, aliveSeconds: Long) {
        maxAliveMillis = aliveSeconds * 1000
        deleteExpired()
    }

    @Synchronized
    override fun write(level: String, tag: String?, message: String) {
        val now = Date()
        buffer.append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now))
            .append(" [").append(level).append("][").append(tag ?: "").append("] ").append(message).append('\n')
        if (buffer.length >= 8192) appenderFlush()
    }

    @Synchronized
    override fun appenderFlush() {
        val dir = logDir ?: return
        if (buffer.isEmpty()) return
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        dir.mkdirs()
        File(dir, "${namePrefix}_$day.xlog").appendText(buffer.toString())
        buffer.setLength(0)
    }

    private fun deleteExpired() {
        val limit = System.currentTimeMillis() - maxAliveMillis
        logDir?.listFiles()?.filter { it.isFile && it.lastModified() < limit }?.forEach { it.delete() }
    }
}
