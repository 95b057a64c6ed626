package app.remoteconfig

import android.util.Log

/** Trace of the config reads made through [ConfigProxyHandler]: each read is written to the log. */
class DecodeState {

    fun addAction(message: () -> Any?) {
        Log.d("remote-config", message().toString())
    }

    companion object {
        @JvmField
        val instance = DecodeState()
    }
}
