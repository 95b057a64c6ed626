package app.core3

import android.util.Log

/**
 * Tagged logger of one app module (e.g. "BillingClient:purchase"); messages are built only when
 * logged, and go to logcat.
 */
class AppLogger(val tag: String) {

    fun debug(message: () -> Any?) {
        Log.d(tag, message().toString())
    }

    fun d(message: () -> Any?) = debug(message)

    fun log(message: () -> Any?) = debug(message)

    fun info(message: () -> Any?) {
        Log.i(tag, message().toString())
    }

    fun i(message: () -> Any?) = info(message)

    fun warn(error: Throwable? = null, message: () -> Any?) {
        Log.w(tag, message().toString(), error)
    }

    fun w(error: Throwable? = null, message: () -> Any?) = warn(error, message)

    fun error(error: Throwable? = null, message: () -> Any?) {
        Log.e(tag, message().toString(), error)
    }

    fun e(error: Throwable? = null, message: () -> Any?) = error(error, message)
}
