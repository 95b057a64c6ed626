package app.logging

import android.util.Log

/** Logger of the window show gate's checks; the message is built only when it is logged. */
interface SpLoggerInterface {
    fun log(message: () -> String)
}

class SpLogger : SpLoggerInterface {
    override fun log(message: () -> String) {
        if (Log.isLoggable("WindowShowGate", Log.DEBUG)) {
            Log.d("WindowShowGate", message())
        }
    }
}
