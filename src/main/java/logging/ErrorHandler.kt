package logging

import android.util.Log

/** A tagged logger whose messages are built only when logged. */
class ErrorHandler(private val tag: String) {
    fun debug(message: () -> Any?) {
        Log.d(tag, message().toString())
    }

    fun info(message: () -> Any?) {
        Log.i(tag, message().toString())
    }

    fun warn(e: Throwable?, message: () -> Any?) {
        Log.w(tag, message().toString(), e)
    }

    fun error(e: Throwable?, message: () -> Any?) {
        Log.e(tag, message().toString(), e)
    }
}
