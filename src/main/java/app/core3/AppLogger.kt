package app.core3

import android.util.Log

/**
 * The app's logger: tag, then log a lazily built message (only the members the built files call
 * so far).
 */
object AppLogger {

    private val currentTag = ThreadLocal<String>()

    fun tag(tag: String): AppLogger {
        currentTag.set(tag)
        return this
    }

    fun debug(message: () -> String) = write(Log.DEBUG, message)

    fun info(message: () -> String) = write(Log.INFO, message)

    fun error(message: () -> String) = write(Log.ERROR, message)

    fun log(message: () -> String) = write(Log.DEBUG, message)

    private fun write(priority: Int, message: () -> String) {
        Log.println(priority, currentTag.get() ?: "App", message())
    }
}
