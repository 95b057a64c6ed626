package app.core3

import android.util.Log

/**
 * Tagged logger of one app module (e.g. "BillingClient:purchase"). Each message is built only when
 * it is written, and goes to logcat under the tag.
 *
 * The companion is the app-wide logger: `AppLogger.tag("x")` sets the tag of the calling thread,
 * then `AppLogger.debug { }` and the others write under it.
 */
open class AppLogger(val tag: String) {

    protected open fun currentTag(): String = tag

    fun debug(message: () -> Any?) {
        Log.d(currentTag(), message().toString())
    }

    fun d(message: () -> Any?) = debug(message)

    fun log(message: () -> Any?) = debug(message)

    fun info(message: () -> Any?) {
        Log.i(currentTag(), message().toString())
    }

    fun i(message: () -> Any?) = info(message)

    fun warn(error: Throwable? = null, message: () -> Any?) {
        Log.w(currentTag(), message().toString(), error)
    }

    fun w(error: Throwable? = null, message: () -> Any?) = warn(error, message)

    fun error(error: Throwable? = null, message: () -> Any?) {
        Log.e(currentTag(), message().toString(), error)
    }

    fun e(error: Throwable? = null, message: () -> Any?) = error(error, message)

    fun logError(error: Throwable?, message: () -> Any?) = error(error, message)

    companion object : AppLogger("App") {
        private val threadTag = ThreadLocal<String>()

        override fun currentTag(): String = threadTag.get() ?: tag

        fun tag(tag: String): AppLogger {
            threadTag.set(tag)
            return this
        }

        /** The app-wide logger. */
        @JvmStatic
        fun current(): AppLogger = this
    }
}
