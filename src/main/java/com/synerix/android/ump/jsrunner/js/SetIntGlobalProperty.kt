/*
 * Assigns a fixed Int to a named property of the engine's global object on set.
 */
package com.synerix.android.ump.jsrunner.js

internal class SetIntGlobalProperty(
    private val engine: QuickJsEngine,
    private val propertyName: String,
    private val value: Int,
) {
    fun set() {
        val globalObject = engine.globalObject
        globalObject.setProperty(propertyName, value)
    }
}
