package app.core3

import android.util.Log

/**
 * A named logger. Each message is built only when it is written and goes to the platform log
 * under the logger's name. The last logger built is the [current] one.
 */
class AppLogger(val name: String) {

    init {
        last = this
    }

    fun log(message: () -> Any?) {
        Log.d(name, message().toString())
    }

    fun info(message: () -> Any?) {
        Log.i(name, message().toString())
    }

    fun warn(message: () -> Any?) {
        Log.w(name, message().toString())
    }

    fun error(message: () -> Any?) {
        Log.e(name, message().toString())
    }

    fun error(throwable: Throwable?, message: () -> Any?) {
        Log.e(name, message().toString(), throwable)
    }

    fun logError(throwable: Throwable?, message: () -> Any?) = error(throwable, message)

    companion object {
        @Volatile
        private var last: AppLogger? = null

        @JvmStatic
        fun current(): AppLogger? = last
    }
}
