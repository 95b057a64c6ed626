package com.synerix.android.ump.jsrunner.js

/**
 * A JavaScript engine the spider scripts run in. [init] comes first, then globals are set with
 * [setProperty] and scripts run with [evaluate]; [destroy] frees the engine.
 */
interface JsEngine {

    /**
     * A native function exposed to scripts as a global; it gets the script's arguments as Kotlin
     * values (strings, numbers, booleans, lists, maps or null) and returns one of those, or null.
     */
    fun interface JsCallback {
        fun onCallback(vararg args: Any?): Any?
    }

    fun init()

    fun setProperty(name: String, value: Any?)

    suspend fun evaluate(js: String): Any?

    fun destroy()
}
