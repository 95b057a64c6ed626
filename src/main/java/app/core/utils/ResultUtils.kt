package app.core.utils

import android.util.Log

/**
 * Result helpers; only the members the compiled files call are here.
 */
object ResultUtils {

    /** Logs a caught failure that the caller recovers from. */
    @JvmStatic
    fun logError(t: Throwable) {
        Log.e("ResultUtils", t.message, t)
    }
}
