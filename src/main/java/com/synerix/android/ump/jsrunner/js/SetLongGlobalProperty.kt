/*
 * Assigns a fixed Long to a named property of the engine's global object on set.
 */
package com.synerix.android.ump.jsrunner.js

internal class SetLongGlobalProperty(
    private val engine: QuickJsEngine,
    private val propertyName: String,
    private val value: Long,
) {
    fun set() {
        val globalObject = engine.globalObject
        globalObject.setProperty(propertyName, value)
    }
}
