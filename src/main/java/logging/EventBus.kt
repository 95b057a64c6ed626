package logging

import android.util.Log

/**
 * The app's log fan-out: one tagged logger over the planted sinks. A line goes to every sink that
 * takes its priority, under the tag last set on the calling thread.
 */
object EventBus {
    @JvmField
    val trees = ArrayList<Sink>()

    @Volatile
    @JvmStatic
    var sinks: Array<Sink> = emptyArray()
        private set

    @JvmField
    val logger = TaggedLogger()

    /** A debug line under the app-open ad's tag. */
    fun logAppOpen(message: () -> Any?) {
        logger.tag("AppOpen")
        logger.debug(message)
    }

    fun plant(sink: Sink) = synchronized(trees) {
        trees.add(sink)
        sinks = trees.toTypedArray()
    }
}

class TaggedLogger {
    private val tags = ThreadLocal<String?>()

    val currentTag: String? get() = tags.get()

    fun tag(tag: String) = tags.set(tag)

    fun isLoggable(priority: Int) = EventBus.sinks.any { it.isLoggable(priority) }

    fun d(message: () -> Any?) = log(Log.DEBUG, message)

    fun debug(message: () -> Any?) = log(Log.DEBUG, message)

    fun warn(message: () -> Any?) = log(Log.WARN, message)

    fun i(message: () -> Any?) = log(Log.INFO, message)

    fun log(message: () -> Any?) = log(Log.INFO, message)

    fun log(priority: Int, message: () -> Any?) {
        if (!isLoggable(priority)) return
        val text = message().toString()
        for (sink in EventBus.sinks) sink.log(priority, text, null)
    }
}

abstract class Sink {
    open fun isLoggable(priority: Int) = true

    /** A null message with a throwable logs the throwable's stack trace. */
    fun log(priority: Int, message: String?, t: Throwable?) {
        if (!isLoggable(priority)) return
        val text = listOfNotNull(message, t?.let(Log::getStackTraceString)).joinToString("\n")
        log(priority, EventBus.logger.currentTag, text)
    }

    protected abstract fun log(priority: Int, tag: String?, message: String)
}
