// Stand-in for Tencent Mars xlog's Log facade (not served on Maven Central), with only the
// members the app calls: it hands each line to the installed implementation (Xlog) and, when
// the console is on, to android.util.Log too.
package com.tencent.mars.xlog

object Log {
    interface LogImp {
        fun appenderOpen(level: Int, mode: Int, cacheDir: String, logDir: String, namePrefix: String, cacheDays: Int)
        fun write(level: String, tag: String?, message: String)
        fun appenderFlush()
    }

    private var imp: LogImp? = null
    private var consoleOpen = true

    @JvmStatic fun setLogImp(imp: LogImp) { this.imp = imp }

    @JvmStatic fun setConsoleLogOpen(open: Boolean) { consoleOpen = open }

    @JvmStatic fun appenderOpen(level: Int, mode: Int, cacheDir: String, logDir: String, namePrefix: String, cacheDays: Int) =
        imp?.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays)

    @JvmStatic fun appenderFlush() = imp?.appenderFlush()

    @JvmStatic fun i(tag: String?, msg: String) = write("I", tag, msg) { android.util.Log.i(tag, msg) }

    @JvmStatic fun w(tag: String?, msg: String) = write("W", tag, msg) { android.util.Log.w(tag, msg) }

    @JvmStatic fun e(tag: String?, msg: String) = write("E", tag, msg) { android.util.Log.e(tag, msg) }

    private inline fun write(level: String, tag: String?, msg: String, console: () -> Unit) {
        if (consoleOpen) console()
        imp?.write(level, tag, msg)
    }
}
