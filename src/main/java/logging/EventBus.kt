package logging

import android.util.Log

/**
 * The app's logger (smallest version, with the members the download files call): a tag, then
 * lazily built debug messages to logcat.
 */
object EventBus {
    val logger = Logger()

    class Logger {
        private var tag = "EventBus"

        fun tag(tag: String) {
            this.tag = tag
        }

        fun debug(message: () -> String) {
            Log.d(tag, message())
        }
    }
}
